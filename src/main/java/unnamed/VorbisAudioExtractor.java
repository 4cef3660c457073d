/*
 * Ogg packet reader that builds a stream format from the first header packet, keeps a metadata
 * block from a packet whose type bits equal 3, and stops header reading at the first packet
 * starting with 0xFF, which also supplies the seeker. reset(true) clears both fields so the next
 * stream starts over.
 */
package unnamed;

import java.util.Arrays;

public final class VorbisAudioExtractor extends OggPacketReader {

    public SyncConfig streamInfo;
    public VorbisSetupState setupState;

    @Override
    public final long packetGranules(ParsableBytes buffer) {
        byte[] data = buffer.data;
        // Only packets starting with 0xFF carry a block size.
        if ((data[0] & 0xFF) == 0xFF) {
            // The upper four bits of the third byte choose how the block size is read; modes 6 and
            // 7 first step past four bytes and an encoded long.
            int packetMode = (data[2] & 0xFF) >> 4;
            if (packetMode == 6 || packetMode == 7) {
                buffer.skipBytes(4);
                buffer.readEncodedLong();
            }
            int blockSize = FrameHeaders.blockSizeFromKey(packetMode, buffer);
            // Rewinds so the packet can be read again from its start.
            buffer.setPosition(0);
            return blockSize;
        }
        return -1;
    }

    @Override
    public final boolean readHeaders(ParsableBytes buffer, long position, SetupData outputSetup) {
        byte[] data = buffer.data;
        SyncConfig streamInfo = this.streamInfo;
        if (streamInfo == null) {
            // A null streamInfo marks the first packet: stream info is parsed from offset 17, and
            // the format from bytes 9 up to the limit.
            this.streamInfo = new SyncConfig(data, 17, 0);
            byte[] headerData = Arrays.copyOfRange(data, 9, buffer.limit);
            FormatBuilder format = this.streamInfo.buildFormat(headerData, null).a();
            format.mimeType = MimeTypeUtils.normalize("audio/ogg");
            outputSetup.format = new io.bidmachine.media3.common.b(format);
            return true;
        }
        byte packetType = data[0];
        // Masking with 0x7F ignores the top bit of the type byte.
        if ((packetType & 0x7F) == 3) {
            ImageCallback comments = MetadataBlocks.readBlock(buffer);
            this.streamInfo = new SyncConfig(
                streamInfo.minBlockSize, streamInfo.maxBlockSize, streamInfo.minFrameSize, streamInfo.maxFrameSize,
                streamInfo.sampleRate, streamInfo.channels, streamInfo.bitsPerSample, streamInfo.totalSamples, comments,
                (MetadataEntries) streamInfo.metadata);
            VorbisSetupState setup = new VorbisSetupState(0);
            setup.streamInfo = this.streamInfo;
            setup.comments = comments;
            setup.startPosition = -1;
            setup.seekTarget = -1;
            this.setupState = setup;
            return true;
        } else if (data[0] == -1) {
            VorbisSetupState setup = this.setupState;
            if (setup != null) {
                setup.startPosition = position;
                outputSetup.seeker = setup;
            }
            ((io.bidmachine.media3.common.b) outputSetup.format).getClass();
            return false;
        } else {
            // Any other header packet is passed over while reading continues.
            return true;
        }
    }

    @Override
    public final void reset(boolean reset) {
        super.reset(reset);
        if (reset) {
            this.streamInfo = null;
            this.setupState = null;
        }
    }

    public VorbisAudioExtractor(int value) {
        super(value);
    }
}
