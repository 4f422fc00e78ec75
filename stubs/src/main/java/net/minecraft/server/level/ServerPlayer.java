// Minecraft stand-in: the one player, client and server alike.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.*;

public class ServerPlayer {
	public ServerLevel level;
	public Vec3 position = Vec3.ZERO;
	public float yRot, xRot;
	public String message = "";
	public ServerPlayer(ServerLevel level) { this.level = level; }
	public ServerLevel level() { return level; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public Vec3 getEyePosition() { return position.add(new Vec3(0, 1.62, 0)); }
	public AABB getBoundingBox() { return AABB.ofSize(position.add(new Vec3(0, 0.9, 0)), 0.6, 1.8, 0.6); }
	/**
	 * Stores the text and ignores actionBar, where Minecraft shows the text on screen.
	 */
	public void displayClientMessage(Component text, boolean actionBar) { message = text.text(); }
	public Vec3 getViewVector(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public void teleport(TeleportTransition transition) {
		// deltaMovement and postTransition are ignored here, unlike Minecraft, which applies both.
		level = transition.newLevel(); position = transition.position(); yRot = transition.yRot(); xRot = transition.xRot();
	}
}
