// Stand-in for AndEngine's fill resolution policy: the camera is stretched over the whole surface.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
