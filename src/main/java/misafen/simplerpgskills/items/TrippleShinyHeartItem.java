/*
 * ItemBase with no added behavior, named trippleShinyHeartItem; CommonProxy.registerItems
 * registers one.
 */
package misafen.simplerpgskills.items;

public class TrippleShinyHeartItem extends ItemBase {
    public TrippleShinyHeartItem() {
        super("trippleShinyHeartItem");
    }
}
