package fenrino.explosivespp.mcore;

/**
 * Base proxy; the client override in ClientProxy is also empty, so neither side registers anything
 * yet.
 */
public class CommonProxy
{
	/** Dummy method for overriding in Client. Does nothing on the server. */
	public void registerRenderers() {}
}
