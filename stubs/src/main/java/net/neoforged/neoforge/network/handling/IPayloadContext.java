// NeoForge stand-in.
package net.neoforged.neoforge.network.handling;

import net.minecraft.server.level.ServerPlayer;

public interface IPayloadContext { ServerPlayer player(); }
