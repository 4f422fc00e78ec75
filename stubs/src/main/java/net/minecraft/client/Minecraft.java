// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/**
	 * A ServerPlayer here, where Minecraft's client holds a LocalPlayer.
	 */
	public ServerPlayer player;
	public static Minecraft getInstance() { return INSTANCE; }
}
