// Minecraft stand-in.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_R = 82, KEY_V = 86;
	public enum Type { KEYSYM }
}
