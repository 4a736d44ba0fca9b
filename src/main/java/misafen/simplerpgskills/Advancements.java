/*
 * Empty class with no fields or methods, so it holds no state.
 */
package misafen.simplerpgskills;

public class Advancements {
}
