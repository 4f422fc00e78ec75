// NeoForge stand-in.
package net.neoforged.neoforge.client.settings;

/**
 * Only ALT and NONE; NeoForge also has CONTROL and SHIFT.
 */
public enum KeyModifier { ALT, NONE }
