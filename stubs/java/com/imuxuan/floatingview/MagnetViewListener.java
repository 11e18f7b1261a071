// Stand-in for FloatingView (com.imuxuan, not served by any registry), written for this app.
package com.imuxuan.floatingview;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
