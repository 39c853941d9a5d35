/*
 * The video view that the state manager holds for the game's videos.
 */
package com.zalrilin;

import android.content.Context;
import android.widget.VideoView;

public class WorldVideoView extends VideoView {
    public WorldVideoView(Context context) {
        super(context);
    }
}
