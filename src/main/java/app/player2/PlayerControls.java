/*
 * Declares no methods; BasePlayer implements it only as a type.
 */
package app.player2;

public interface PlayerControls {
}
