// Minecraft stand-in.
package net.minecraft.network.codec;

import java.util.function.*;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
	public void encode(B buffer, V value) { encoder.accept(buffer, value); }
	public V decode(B buffer) { return decoder.apply(buffer); }
	public static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
			StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, StreamCodec<? super B, T3> codec3, Function<C, T3> getter3,
			Function3<T1, T2, T3, C> factory) {
		return composite(codec1, getter1, codec2, getter2, codec3, getter3, new StreamCodec<>((b, v) -> {}, b -> null), value -> null,
			(t1, t2, t3, none) -> factory.apply(t1, t2, t3));
	}
	public static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
			StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, StreamCodec<? super B, T3> codec3, Function<C, T3> getter3,
			StreamCodec<? super B, T4> codec4, Function<C, T4> getter4, Function4<T1, T2, T3, T4, C> factory) {
		return new StreamCodec<>((b, value) -> {
			codec1.encode(b, getter1.apply(value));
			codec2.encode(b, getter2.apply(value));
			codec3.encode(b, getter3.apply(value));
			codec4.encode(b, getter4.apply(value));
		}, b -> factory.apply(codec1.decode(b), codec2.decode(b), codec3.decode(b), codec4.decode(b)));
	}
	public interface Function3<T1, T2, T3, R> { R apply(T1 t1, T2 t2, T3 t3); }
	public interface Function4<T1, T2, T3, T4, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4); }
}
