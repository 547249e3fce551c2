/*
 * Two-state visibility flag whose constants are Shown and Hidden.
 */
package app.delegates;

public enum Visibility {
    Shown,
    Hidden();

    private Visibility(){
        
    }
}
