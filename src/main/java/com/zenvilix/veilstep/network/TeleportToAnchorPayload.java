/*
 * Wire format for the anchor-teleport request, made of three coordinates and a dimension key. It
 * is sent by the client's R key and decoded on the server for TeleportToAnchorPayloadHandler. TYPE
 * names the channel, and STREAM_CODEC gives the byte layout.
 */
package com.zenvilix.veilstep.network;

import com.zenvilix.veilstep.Veilstep;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record TeleportToAnchorPayload(double x, double y, double z, ResourceKey<Level> dimension) implements CustomPacketPayload {
    
    /**
     * This identifier links the client's sent payload to the handler registered for it in
     * Veilstep.
     */
    public static final CustomPacketPayload.Type<TeleportToAnchorPayload> TYPE = new CustomPacketPayload.Type<>(
        Identifier.fromNamespaceAndPath(Veilstep.MODID, "teleport_to_anchor")
    );
    
    /**
     * composite writes and reads the entries in the listed order, then passes the decoded values
     * to the record constructor. Each coordinate is an 8-byte double, and the dimension goes
     * through the key codec for the DIMENSION registry.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, TeleportToAnchorPayload> STREAM_CODEC = StreamCodec.composite(
        ByteBufCodecs.DOUBLE, TeleportToAnchorPayload::x,
        ByteBufCodecs.DOUBLE, TeleportToAnchorPayload::y,
        ByteBufCodecs.DOUBLE, TeleportToAnchorPayload::z,
        ResourceKey.streamCodec(Registries.DIMENSION), TeleportToAnchorPayload::dimension,
        TeleportToAnchorPayload::new
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
    
}
