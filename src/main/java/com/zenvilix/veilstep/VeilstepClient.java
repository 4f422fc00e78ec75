/*
 * Client-only key handling that turns three key bindings into teleport requests sent to the
 * server. Alt+R stores the player's position and dimension in static fields, and plain R sends
 * that stored anchor back. V casts a 256-block ray from the eyes and places a copy of the player's
 * box just outside the hit face. If that box hits no block collisions locally, V sends its feet
 * position. The bindings are registered once through registerBindings and then polled every client
 * tick.
 */
package com.zenvilix.veilstep;

import com.mojang.blaze3d.platform.InputConstants;
import com.zenvilix.veilstep.network.TeleportPayload;
import com.zenvilix.veilstep.network.TeleportToAnchorPayload;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import net.neoforged.neoforge.client.settings.KeyModifier;

@Mod(value = Veilstep.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = Veilstep.MODID, value = Dist.CLIENT)
public class VeilstepClient {
    
    /**
     * The anchor fields are written together by Alt+R and only read once hasAnchor is true; being
     * static, they persist for the whole client session.
     */
    private static double anchorX;
    private static double anchorY;
    private static double anchorZ;
    private static ResourceKey<Level> anchorDimension;
    private static boolean hasAnchor = false;
    
    public static final KeyMapping.Category VEILSTEP_CATEGORY = new KeyMapping.Category(Identifier.fromNamespaceAndPath(Veilstep.MODID, "keybinds"));
    
    /**
     * Shares R with TELEPORT_ANCHOR_KEY; only the ALT modifier tells the two bindings apart.
     */
    public static final KeyMapping ANCHOR_KEY = new KeyMapping(
        "key.veilstep.anchor",
        KeyConflictContext.UNIVERSAL,
        KeyModifier.ALT,
        InputConstants.Type.KEYSYM,
        InputConstants.KEY_R,
        VEILSTEP_CATEGORY
    );
    
    public static final KeyMapping TELEPORT_ANCHOR_KEY = new KeyMapping(
        "key.veilstep.teleport_anchor",
        KeyConflictContext.UNIVERSAL,
        KeyModifier.NONE,
        InputConstants.Type.KEYSYM,
        InputConstants.KEY_R,
        VEILSTEP_CATEGORY
    );
    
    public static final KeyMapping TELEPORT_KEY = new KeyMapping(
        "key.veilstep.teleport",
        KeyConflictContext.UNIVERSAL,
        KeyModifier.NONE,
        InputConstants.Type.KEYSYM,
        InputConstants.KEY_V,
        VEILSTEP_CATEGORY
    );
    
    @SubscribeEvent
    public static void registerBindings(RegisterKeyMappingsEvent event) {
        event.registerCategory(VEILSTEP_CATEGORY);
        event.register(ANCHOR_KEY);
        event.register(TELEPORT_ANCHOR_KEY);
        event.register(TELEPORT_KEY);
    }
    
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {

        final var minecraft = Minecraft.getInstance();
        
        // Each while loop drains every press queued since the last tick; a return here also skips
        // the other two keys for this tick.
        while (ANCHOR_KEY.consumeClick()) {
            if (minecraft.player == null) {
                return;
            }
            
            anchorX = minecraft.player.getX();
            anchorY = minecraft.player.getY();
            anchorZ = minecraft.player.getZ();
            anchorDimension = minecraft.player.level().dimension();
            hasAnchor = true;
            
            minecraft.player.displayClientMessage(
                Component.literal("Anchor set!"), true
            );
            
        }
        
        // The stored dimension travels with the coordinates, so the server can move the player
        // back across dimensions; returning on an unset anchor also skips V presses this tick.
        while (TELEPORT_ANCHOR_KEY.consumeClick()) {
            if (!hasAnchor) {
                minecraft.player.displayClientMessage(
                    Component.literal("Anchor is not set!"), true
                );
                return;
            }

            ClientPacketDistributor.sendToServer(
                new TeleportToAnchorPayload(anchorX, anchorY, anchorZ, anchorDimension)
            );
        }
        
        while (TELEPORT_KEY.consumeClick()) {
            if (minecraft.player == null) {
                return;
            }

            // Matches the server's 258-block limit, which adds room for the step out from the
            // face.
            final double range = 256.0D;
            final Vec3 start = minecraft.player.getEyePosition();
            final Vec3 direction = minecraft.player.getViewVector(0);
            final Vec3 end = start.add(direction.scale(range));

            // Only block collision shapes stop the ray and fluids are ignored, so it passes
            // through water to the block behind.
            final ClipContext context = new ClipContext(
                start,
                end,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                CollisionContext.of(minecraft.player)
            );

            final HitResult hitResult = minecraft.player.level().clipIncludingBorder(context);

            // Misses within range are dropped without a message, and the next queued press is
            // tried.
            if (hitResult.getType() != HitResult.Type.BLOCK) {
                continue;
            }

            final BlockHitResult hit = (BlockHitResult) hitResult;
            final Vec3 hitPoint = hit.getLocation();
            final Direction face = hit.getDirection();
            final AABB playerBox = minecraft.player.getBoundingBox();
            final double playerWidth = playerBox.getXsize();
            final double playerHeight = playerBox.getYsize();
            final double playerDepth = playerBox.getZsize();

            // Outward normal of the hit face; the player's box is pushed out along it
            final Vec3 normal = switch (face) {
                case DOWN -> new Vec3(0, -1, 0);
                case UP -> new Vec3(0, 1, 0);
                case NORTH -> new Vec3(0, 0, -1);
                case SOUTH -> new Vec3(0, 0, 1);
                case WEST -> new Vec3(-1, 0, 0);
                case EAST -> new Vec3(1, 0, 0);
            };
            
            // The offset is half the box's extent along the hit face's axis plus epsilon, so the
            // box ends just clear of the face. With a 0.6 by 1.8 box, an east-face hit at x=10.0
            // gives a center at x=10.301. An up-face hit at y=64.0 gives a center at y=64.901, and
            // the feet land at 64.001.
            final double halfWidth = playerWidth / 2;
            final double halfHeight = playerHeight / 2;
            final double halfDepth = playerDepth / 2;
            final double epsilon = 0.001D;
            
            final double offset;
            if (face.getAxis() == Direction.Axis.X) {
                offset = halfWidth + epsilon;
            } else if (face.getAxis() == Direction.Axis.Y) {
                offset = halfHeight + epsilon;
            } else {
                offset = halfDepth + epsilon;
            }

            // Only its y value is used, to keep the player's height for side faces.
            final Vec3 currentCenter = new Vec3(
                (playerBox.minX + playerBox.maxX) / 2,
                (playerBox.minY + playerBox.maxY) / 2,
                (playerBox.minZ + playerBox.maxZ) / 2
            );
            
            // Side faces keep the player's current height
            final Vec3 candidateCenter;
            // Top and bottom hits move the whole hit point along the normal. Side hits take x and
            // z from the hit point but keep the current center height, so the box may not sit
            // beside the block that was hit.
            if (face.getAxis() == Direction.Axis.Y) {
                candidateCenter = hitPoint.add(normal.scale(offset));
            } else {
                final double targetX = hitPoint.x + normal.x * offset;
                final double targetZ = hitPoint.z + normal.z * offset;
                candidateCenter = new Vec3(targetX, currentCenter.y, targetZ);
            }

            // ofSize centers the full-size box on the candidate, so it matches the player's box
            // moved to that spot.
            final AABB candidateBox = AABB.ofSize(candidateCenter, playerWidth, playerHeight, playerDepth);
            final Iterable<VoxelShape> collisions = minecraft.player.level().getBlockCollisions(minecraft.player, candidateBox);
            // A single collision shape in the box is enough to block; entities are not checked.
            final boolean blocked = collisions.iterator().hasNext();

            if (blocked) {
                minecraft.player.displayClientMessage(
                    Component.literal("Blocked! Face: " + face), true
                );
                continue;
            }

            // The server receives the feet position, not the box center
            ClientPacketDistributor.sendToServer(
                new TeleportPayload(candidateCenter.x, candidateCenter.y - halfHeight, candidateCenter.z)
            );
            
            // Shown before the server acts, so it appears even when the server's distance check
            // drops the request.
            minecraft.player.displayClientMessage(
                Component.literal("Teleport request sent! Face: " + face), true
            );

        }
    }

}
