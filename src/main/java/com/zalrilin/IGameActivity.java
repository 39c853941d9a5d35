/*
 * What a game activity state may ask of the activity that runs it.
 */
package com.zalrilin;

import com.zalrilin.saint.GameActivity;

public interface IGameActivity {
    public GameActivity getActivity();
    public String getAppFilesResourcesPath();
}
