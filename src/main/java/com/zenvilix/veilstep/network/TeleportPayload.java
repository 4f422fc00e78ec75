/*
 * Carries a target position as three doubles; the codec writes x, y and z in that order, and the
 * fixed type is the key the networking layer uses to find this payload's codec and handler.
 */
package com.zenvilix.veilstep.network;

import com.zenvilix.veilstep.Veilstep;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record TeleportPayload(double x, double y, double z) implements CustomPacketPayload {
    
    public static final CustomPacketPayload.Type<TeleportPayload> TYPE = new CustomPacketPayload.Type<>(
        Identifier.fromNamespaceAndPath(Veilstep.MODID, "teleport")
    );
    
    /**
     * Each double takes 8 bytes, 24 in all, and decoding reads them back in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, TeleportPayload> STREAM_CODEC = StreamCodec.composite(
        ByteBufCodecs.DOUBLE, TeleportPayload::x,
        ByteBufCodecs.DOUBLE, TeleportPayload::y,
        ByteBufCodecs.DOUBLE, TeleportPayload::z,
        TeleportPayload::new
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
    
}
