/*
 * Contract for switching to a numbered state and holding a WorldVideoView.
 */
package com.zalrilin;

public interface IStateManager {
    public void changeState(int Stateid);
    public void setVideoView(WorldVideoView worldVideoView);
    public WorldVideoView getVideoView();
}
