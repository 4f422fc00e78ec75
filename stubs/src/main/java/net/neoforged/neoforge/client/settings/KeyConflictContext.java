// NeoForge stand-in.
package net.neoforged.neoforge.client.settings;

/**
 * Only UNIVERSAL; NeoForge also has GUI and IN_GAME.
 */
public enum KeyConflictContext { UNIVERSAL }
