// Stand-in for AndEngine's vertex buffer manager: nothing is sent to a GPU.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
