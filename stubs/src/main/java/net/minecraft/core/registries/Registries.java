// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.level.Level;

public class Registries {
	public static final ResourceKey<Level> DIMENSION = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "dimension"));
}
