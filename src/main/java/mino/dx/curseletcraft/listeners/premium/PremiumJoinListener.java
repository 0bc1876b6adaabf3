/*
 * Declares a class with no fields, methods or event handlers.
 */
package mino.dx.curseletcraft.listeners.premium;

public class PremiumJoinListener {
}
