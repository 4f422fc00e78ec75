/*
 * Server handler that moves the sender to the anchor sent by the client. The payload's dimension
 * key is resolved to a loaded server level, so the move may cross dimensions. Velocity is zeroed
 * and the player's yaw and pitch are kept.
 */
package com.zenvilix.veilstep.network;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class TeleportToAnchorPayloadHandler {
    
    public static void handleDataOnMain(final TeleportToAnchorPayload data, final IPayloadContext context) {
        
        final ServerPlayer player = (ServerPlayer) context.player();

        final ServerLevel targetLevel = player.level().getServer().getLevel(data.dimension());

        // A key that names no level on this server ends the request silently, with no teleport or
        // message.
        if (targetLevel == null) {
            return;
        }

        final TeleportTransition transition = new TeleportTransition(
                targetLevel,
                new Vec3(data.x(), data.y(), data.z()),
                Vec3.ZERO,
                player.getYRot(),
                player.getXRot(),
                TeleportTransition.DO_NOTHING
        );

        // The transition carries the resolved level, which is what lets this call change the
        // player's dimension.
        player.teleport(transition);
    }
    
}
