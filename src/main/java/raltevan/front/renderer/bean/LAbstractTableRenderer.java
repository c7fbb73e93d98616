package raltevan.front.renderer.bean;

import java.util.HashMap;

/**
 * Table을 Rendering하는 Renderer.
 */
public abstract class LAbstractTableRenderer extends LAbstractRenderer {

	public LAbstractTableRenderer() {
		super();
	}

	/**
	 * @param ctx context
	 */
	public LAbstractTableRenderer(HashMap ctx) {
		super(ctx);
	}
}
