/*
 * Overrides the renderer registration hook with an empty body, so the client currently registers
 * no renderers.
 */
package fenrino.explosivespp.mcore.client;

import fenrino.explosivespp.mcore.CommonProxy;

public class ClientProxy extends CommonProxy
{
	@Override
	public void registerRenderers() {}

}
