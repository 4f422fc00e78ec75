// Minecraft stand-in.
package net.minecraft.world.level.portal;

import java.util.function.Consumer;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.Vec3;

public record TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot, Consumer<ServerPlayer> postTransition) {
	public static final Consumer<ServerPlayer> DO_NOTHING = player -> {};
}
