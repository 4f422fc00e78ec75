/*
 * Drives the mod end to end through the stub Main: play applies command words (block, at, look,
 * dim, key) and returns position, dimension and last message as one string. Payloads sent with
 * ClientPacketDistributor reach the server handler at once, so a bare play() afterwards reads
 * their effect.
 */
package com.zenvilix.veilstep;

import static org.junit.jupiter.api.Assertions.*;

import com.zenvilix.veilstep.network.*;
import net.minecraft.client.main.Main;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.junit.jupiter.api.*;

// The anchor is static in VeilstepClient: the no-anchor case runs first
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class VeilstepTest {
    private static final String START = "0.500 64.000 0.500 overworld ";
    /**
     * JUnit makes a new instance for each test, so load runs every time, giving a new server with
     * empty levels and a player at 0, 0, 0 in the overworld.
     */
    private final RegisterKeyMappingsEvent keys = Main.load();

    @Test
    void loadingRegistersBothPayloads() {
        ClientPacketDistributor.sendToServer(new TeleportPayload(1, 2, 3));
        // The trailing space is the still-empty message.
        assertEquals("1.000 2.000 3.000 overworld ", Main.play());
        ClientPacketDistributor.sendToServer(new TeleportToAnchorPayload(4, 5, 6, Level.NETHER));
        assertEquals("4.000 5.000 6.000 the_nether ", Main.play());
    }

    @Test
    void keyBindingsRegisterTheCategoryAndThreeKeys() {
        assertEquals("[Category[id=veilstep:keybinds]]", keys.categories.toString());
        assertEquals("[key.veilstep.anchor ALT+R, key.veilstep.teleport_anchor R, key.veilstep.teleport V]", keys.mappings.toString());
    }

    @Test
    void altRSetsTheAnchor() {
        assertEquals(START + "Anchor set!", Main.play("at 0.5 64 0.5", "key ALT+R"));
    }

    @Test
    @Order(1)
    void rTeleportsToTheAnchorAcrossDimensions() {
        assertEquals(START + "Anchor is not set!", Main.play("at 0.5 64 0.5", "key R"));
        String anchor = "7.000 80.000 9.000 the_nether Anchor set!";
        // The anchor keeps its dimension: pressing R in the overworld lands the player at 7, 80, 9
        // in the nether.
        assertEquals(anchor, Main.play("dim the_nether", "at 7 80 9", "key ALT+R", "dim overworld", "at 0.5 64 0.5", "key R"));
        // This server has no level for the end, so the request leaves the player at the anchor.
        ClientPacketDistributor.sendToServer(new TeleportToAnchorPayload(1, 2, 3, new ResourceKey<>(new Identifier("minecraft", "the_end"))));
        assertEquals(anchor, Main.play());
    }

    @Test
    void vBlinksBesideTheBlockFaceLookedAt() {
        // The eyes at y 65.62 look along +x and hit the west face at x 5; 4.699 is 5 minus the
        // half width 0.3 minus 0.001.
        assertEquals("4.699 64.000 0.500 overworld Teleport request sent! Face: west", Main.play("block 5 65 0", "at 0.5 64 0.5", "look -90 0", "key V"));
        assertEquals("0.500 61.001 0.500 overworld Teleport request sent! Face: up", Main.play("block 0 60 0", "at 0.5 64 0.5", "look 0 90", "key V"));
        // Earlier blocks stay, so the ray again hits the face at x 5, but the new block at 4 64 0
        // overlaps the player's box there.
        assertEquals(START + "Blocked! Face: west", Main.play("block 4 64 0", "at 0.5 64 0.5", "look -90 0", "key V"));
        // 256.38 blocks above the eyes is out of reach
        assertEquals(START + "Blocked! Face: west", Main.play("block 0 322 0", "look 0 -90", "key V"));
        // A direct request 299.5 blocks away is refused as well.
        ClientPacketDistributor.sendToServer(new TeleportPayload(0.5, 64, 300));
        assertEquals(START + "Blocked! Face: west", Main.play());
    }
}
