// Minecraft stand-in: one registry, dimensions.
package net.minecraft.resources;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record ResourceKey<T>(Identifier location) {
	/**
	 * The registry is dropped, unlike Minecraft, whose keys also hold the registry name, so keys
	 * here compare by location alone.
	 */
	public static <T> ResourceKey<T> create(ResourceKey<T> registry, Identifier location) { return new ResourceKey<>(location); }
	public static <T> StreamCodec<ByteBuf, ResourceKey<T>> streamCodec(ResourceKey<T> registry) {
		return new StreamCodec<>((b, key) -> {
			byte[] id = key.location.toString().getBytes(UTF_8);
			b.writeInt(id.length).writeBytes(id);
		}, b -> {
			String[] id = b.readCharSequence(b.readInt(), UTF_8).toString().split(":", 2);
			return create(registry, Identifier.fromNamespaceAndPath(id[0], id[1]));
		});
	}
}
