/*
 * Mod entry point, built by the loader with the mod event bus, that only hooks payload
 * registration. When the registration event fires, both teleport payloads are registered as
 * client-to-server messages, each tied to its codec and to a handler that runs on the server's
 * main thread.
 */
package com.zenvilix.veilstep;

import com.mojang.logging.LogUtils;
import com.zenvilix.veilstep.network.TeleportPayload;
import com.zenvilix.veilstep.network.TeleportPayloadHandler;
import com.zenvilix.veilstep.network.TeleportToAnchorPayload;
import com.zenvilix.veilstep.network.TeleportToAnchorPayloadHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.slf4j.Logger;

@Mod(Veilstep.MODID)
public class Veilstep {
    
    public static final String MODID = "veilstep";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Veilstep(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::registerPayloads);
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Both payloads share protocol version "1", and each side registers under this same
        // string.
        final PayloadRegistrar registrar = event.registrar("1");
        
        registrar.playToServer(
            TeleportToAnchorPayload.TYPE,
            TeleportToAnchorPayload.STREAM_CODEC, 
            TeleportToAnchorPayloadHandler::handleDataOnMain
        );
        
        registrar.playToServer(
            TeleportPayload.TYPE,
            TeleportPayload.STREAM_CODEC,
            TeleportPayloadHandler::handleDataOnMain
        );
    }
        

}
