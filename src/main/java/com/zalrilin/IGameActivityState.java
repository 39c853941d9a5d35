/*
 * One state of the game activity's state machine: entered when it becomes current, exited when
 * it is left.
 */
package com.zalrilin;

public interface IGameActivityState {
    public void enter();
    public void exit();
}
