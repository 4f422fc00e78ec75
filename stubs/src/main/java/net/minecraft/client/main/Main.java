// Stand-in for the game's start: loads the mod as NeoForge would, then plays typed lines.
package net.minecraft.client.main;

import com.zenvilix.veilstep.*;
import java.util.Scanner;
import net.minecraft.client.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Main {
	private static IEventBus bus;
	public static RegisterKeyMappingsEvent load() {
		bus = BusBuilder.builder().build();
		bus.register(VeilstepClient.class);
		new Veilstep(bus, new ModContainer());
		Minecraft.getInstance().player = new ServerPlayer(new MinecraftServer().overworld);
		bus.post(new RegisterPayloadHandlersEvent());
		RegisterKeyMappingsEvent keys = bus.post(new RegisterKeyMappingsEvent());
		keys.mappings.forEach(System.out::println);
		return keys;
	}
	public static String play(String... lines) {
		ServerPlayer player = Minecraft.getInstance().player;
		for (Scanner in = new Scanner(String.join(" ", lines)); in.hasNext(); ) {
			switch (in.next()) {
				case "block" -> {
					double x = in.nextDouble(), y = in.nextDouble(), z = in.nextDouble();
					player.level().blocks.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
				}
				case "at" -> player.position = new Vec3(in.nextDouble(), in.nextDouble(), in.nextDouble());
				case "look" -> { player.yRot = in.nextFloat(); player.xRot = in.nextFloat(); }
				case "dim" -> player.level = in.next().equals("the_nether") ? player.level().getServer().nether : player.level().getServer().overworld;
				case "key" -> { KeyMapping.click(in.next()); bus.post(new ClientTickEvent.Post()); }
			}
		}
		return String.format("%.3f %.3f %.3f %s %s", player.getX(), player.getY(), player.getZ(), player.level().dimension().location().path(), player.message);
	}
	/**
	 * Unlike Minecraft's Main, which starts the game client, this loads the mod and turns each
	 * line of standard input into one play call, printing the resulting state.
	 */
	public static void main(String[] args) {
		load();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(play(in.nextLine()));
	}
}
