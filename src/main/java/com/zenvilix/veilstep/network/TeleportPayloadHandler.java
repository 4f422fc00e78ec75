/*
 * Server handler for TeleportPayload that moves the sender to the requested feet position in their
 * current level. Velocity is zeroed and yaw and pitch are kept. The move happens only if the
 * target is within 258 blocks of the player's eyes.
 */
package com.zenvilix.veilstep.network;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class TeleportPayloadHandler {
    
    public static void handleDataOnMain(final TeleportPayload data, final IPayloadContext context) {
        
        // Registered with playToServer, so the context player is always the server-side player.
        final ServerPlayer player = (ServerPlayer) context.player();

        // The payload carries no dimension, so the move always stays in the player's current
        // level.
        final ServerLevel targetLevel = player.level();

        final TeleportTransition transition = new TeleportTransition(
            targetLevel,
            new Vec3(data.x(), data.y(), data.z()),
            Vec3.ZERO,
            player.getYRot(),
            player.getXRot(),
            TeleportTransition.DO_NOTHING
        );

        // The client's 256-block ray, plus the step beside the face and slack; NaN fails too
        if (player.getEyePosition().distanceTo(transition.position()) <= 258.0D) {
            player.teleport(transition);
        }
    }
    
}
