/*
 * Callback contract with three hooks: a stream's format, individual packets that may fail with
 * PacketParseException, and seek.
 */
package unnamed;

public interface StreamListener
{

	public void onFormat(InputSource input, TrackFormat format, StreamInfo stream);

	public void onPacket(int streamId, PacketData packet) throws PacketParseException;

	public void seek();

}
