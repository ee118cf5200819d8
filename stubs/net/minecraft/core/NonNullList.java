// Minecraft stand-in.
package net.minecraft.core;

/**
 * Accepts null elements, unlike Minecraft's, which rejects them.
 */
public class NonNullList<E> extends java.util.ArrayList<E> {}
