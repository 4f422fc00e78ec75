// Minecraft stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.settings.*;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name, key;
	private int clicks;
	/**
	 * This stub ignores the conflict context, input type and category, which NeoForge's KeyMapping
	 * keeps.
	 */
	public KeyMapping(String name, KeyConflictContext context, KeyModifier modifier, InputConstants.Type type, int key, Category category) {
		this.name = name; this.key = (modifier == KeyModifier.NONE ? "" : modifier + "+") + (char) key; ALL.add(this);
	}
	public static void click(String key) { ALL.stream().filter(m -> m.key.equals(key)).forEach(m -> m.clicks++); }
	public boolean consumeClick() { if (clicks == 0) return false; clicks--; return true; }
	public String toString() { return name + " " + key; }
	public record Category(Identifier id) {}
}
