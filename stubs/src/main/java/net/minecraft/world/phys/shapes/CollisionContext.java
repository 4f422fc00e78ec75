// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.server.level.ServerPlayer;

public record CollisionContext(ServerPlayer entity) {
	public static CollisionContext of(ServerPlayer entity) { return new CollisionContext(entity); }
}
