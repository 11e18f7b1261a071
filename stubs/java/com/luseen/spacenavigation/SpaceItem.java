// Stand-in for SpaceNavigationView (not served by any registry), written for this app: one tab, with its icon for the normal and for the selected state.
package com.luseen.spacenavigation;

public class SpaceItem {
    private final String itemName;
    private final int itemIcon;
    private final int selectedIcon;

    public SpaceItem(String itemName, int itemIcon, int selectedIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
        this.selectedIcon = selectedIcon;
    }

    String getItemName() {
        return itemName;
    }

    int getItemIcon() {
        return itemIcon;
    }

    int getSelectedIcon() {
        return selectedIcon;
    }
}
