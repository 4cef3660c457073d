/*
 * Detects which codec a paged bitstream carries and then decodes it step by step through a
 * StreamReader state machine. The first read sniffs the first page and picks a FLAC, Vorbis or
 * Opus reader. It then opens one output track and wires the reader to it. After that, each read
 * call advances the reader's state. State 0 parses the header packets, 1 skips to the payload
 * start, 2 reads or seeks through the payload packets, and 3 marks the end. read returns 0 to
 * continue, 1 when positionHolder holds a position to jump to, and -1 at end of input.
 */
package unnamed;

import java.util.Arrays;

public final class BitstreamExtractor implements MediaExtractor {

    /**
     * Stays null until sniffing picks a reader; read sniffs lazily on its first call if sniff was
     * never called.
     */
    public StreamReader reader;
    /**
     * Ensures the track is opened and the reader is wired to it only once per extractor.
     */
    public boolean outputInitialized;
    public OutputSink output;

    public final boolean sniffBitstream(InputReader input) throws ParserException {
        PageHeader pageHeader = new PageHeader(0);
        // The page must parse, and bit value 2 must be set in typeFlags; otherwise the input is
        // rejected before any codec check.
        if (!pageHeader.populate(input, true) || (pageHeader.typeFlags & 2) != 2) {
            return false;
        }
        // Peeks at most 8 bytes of the page body, or fewer for short pages: a 5-byte body peeks 5
        // bytes.
        int min = Math.min(pageHeader.bodySize, 8);
        ParsableBuffer buffer = new ParsableBuffer(min);
        input.peekFully(buffer.data, 0, min);
        buffer.setPosition(0);
        // 0x7F followed by the ASCII bytes "FLAC"
        if (buffer.bytesLeft() >= 5 && buffer.readUnsignedByte() == 127 && buffer.readUnsignedInt() == 1179402563) {
            this.reader = new FlacStreamReader(0);
        } else {
            // The FLAC check consumed bytes, so each later check rewinds to 0 to see the same
            // prefix.
            buffer.setPosition(0);
            boolean verified = false;
            // A ParserException from the Vorbis header check counts as no match, so the Opus check
            // still runs.
            try {
                verified = CoroutineRunner.verifyHeader(1, buffer, true);
            } catch (ParserException unused) {
            }
            if (verified) {
                this.reader = new VorbisStreamReader(0);
            } else {
                buffer.setPosition(0);
                if (OpusStreamReader.verifySignature(buffer, OpusStreamReader.SIGNATURE)) {
                    this.reader = new OpusStreamReader(0);
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int read(InputReader input, PositionHolder positionHolder) throws ParserException {
        // setOutput must be called before read.
        AdContainer.checkNotNull(this.output);
        if (this.reader == null) {
            // Sniffing only peeks, so the peek position is rewound so that decoding starts from
            // the first page.
            if (sniffBitstream(input)) {
                input.resetPeekPosition();
            } else {
                throw ParserException.create(null, "Failed to determine bitstream type");
            }
        }
        if (!this.outputInitialized) {
            TrackSink track = this.output.openTrack(0, 1);
            this.output.endTracks();
            this.reader.output = this.output;
            this.reader.track = track;
            this.reader.reset(true);
            this.outputInitialized = true;
        }
        StreamReader streamReader = this.reader;
        OggPacket packet = (OggPacket) streamReader.packet;
        ParsableBuffer buffer = (ParsableBuffer) packet.packetBuffer;
        AdContainer.checkNotNull((TrackSink) streamReader.track);
        int sdkVersion = SearchUtil.sdkVersion;
        int state = streamReader.state;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    // A non-negative result is a file position to jump to. Below -1 encodes a
                    // granule as -(value + 2), so -7 gives granule 5.
                    long seekPosition = ((OggSeeker) streamReader.seeker).read(input);
                    if (seekPosition >= 0) {
                        positionHolder.position = seekPosition;
                        return 1;
                    }
                    if (seekPosition < -1) {
                        streamReader.onSeekEnd(-(seekPosition + 2));
                    }
                    // The seek map is taken from the seeker and handed to the output only once.
                    if (!streamReader.seekMapSet) {
                        InteractionEvent seekMap = ((OggSeeker) streamReader.seeker).buildSeekMap();
                        AdContainer.checkNotNull(seekMap);
                        ((OutputSink) streamReader.output).setSeekMap(seekMap);
                        TrackSink track = (TrackSink) streamReader.track;
                        seekMap.getDurationUs();
                        track.getClass();
                        streamReader.seekMapSet = true;
                    }
                    // A positive packetLength means a packet read during header parsing is still
                    // buffered, so no new packet is read. Running out of packets ends the stream.
                    if (streamReader.packetLength <= 0 && !packet.readPacket(input)) {
                        streamReader.state = 3;
                        return -1;
                    }
                    streamReader.packetLength = 0;
                    long payloadGranules = streamReader.preparePayload(buffer);
                    if (payloadGranules >= 0) {
                        long granule = streamReader.currentGranule;
                        // Samples are emitted only once the current granule plus this packet
                        // reaches the target. For example, granule 96000 at 48000 Hz gives
                        // 2,000,000 µs. Clearing the target to -1 lets every later packet through.
                        if (granule + payloadGranules >= streamReader.targetGranule) {
                            long timeUs = (granule * 1000000) / streamReader.sampleRate;
                            ((TrackSink) streamReader.track).sampleData(buffer, buffer.limit, 0);
                            ((TrackSink) streamReader.track).sampleMetadata(timeUs, 1, buffer.limit, 0, null);
                            streamReader.targetGranule = -1;
                        }
                    }
                    streamReader.currentGranule += payloadGranules;
                    return 0;
                } else if (state != 3) {
                    StateChecks.reportIllegalState();
                    return 0;
                } else {
                    return -1;
                }
            } else {
                // State 1 skips the header bytes once and then moves to payload reading.
                input.skipFully((int) streamReader.payloadStartPosition);
                streamReader.state = 2;
                return 0;
            }
        } else {
            // readHeaders returns true while header packets remain, and payloadStartPosition moves
            // past each one. The first false finishes setup.
            while (packet.readPacket(input)) {
                streamReader.packetLength = input.getPosition() - streamReader.payloadStartPosition;
                if (streamReader.readHeaders(buffer, streamReader.payloadStartPosition, (SetupData) streamReader.setupData)) {
                    streamReader.payloadStartPosition = input.getPosition();
                } else {
                    io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) ((SetupData) streamReader.setupData).format;
                    streamReader.sampleRate = format.E;
                    if (!streamReader.formatSet) {
                        ((TrackSink) streamReader.track).setFormat(format);
                        streamReader.formatSet = true;
                    }
                    PresetSeeker presetSeeker = (PresetSeeker) ((SetupData) streamReader.setupData).seeker;
                    // A seeker from the setup data wins. An unknown input length (-1) gets
                    // DeviceState(17). Otherwise DefaultSeeker is built from the current page's
                    // size and granule and whether bit value 4 is set in typeFlags.
                    if (presetSeeker != null) {
                        streamReader.seeker = presetSeeker;
                    } else if (input.getLength() == -1) {
                        streamReader.seeker = new DeviceState(17);
                    } else {
                        PageHeader pageHeader = (PageHeader) packet.pageHeader;
                        streamReader.seeker = new DefaultSeeker(streamReader, streamReader.payloadStartPosition, input.getLength(), pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, (pageHeader.typeFlags & 4) != 0);
                    }
                    streamReader.state = 2;
                    // The packet buffer is grown to at least 65025 bytes, keeping its current
                    // contents and limit, unless it already has exactly that length.
                    if (buffer.data.length == 65025) {
                        return 0;
                    }
                    byte[] data = buffer.data;
                    buffer.resetData(Arrays.copyOf(data, Math.max(65025, buffer.limit)), buffer.limit);
                    return 0;
                }
            }
            // Input ended before the headers were complete, so the stream is treated as finished.
            streamReader.state = 3;
            return -1;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clears the page header and packet state so the next read starts on a fresh page.
        StreamReader streamReader = this.reader;
        if (streamReader != null) {
            OggPacket packet = (OggPacket) streamReader.packet;
            PageHeader pageHeader = (PageHeader) packet.pageHeader;
            pageHeader.typeFlags = 0;
            pageHeader.granulePosition = 0;
            pageHeader.pageSequence = 0;
            pageHeader.headerSize = 0;
            pageHeader.bodySize = 0;
            ((ParsableBuffer) packet.packetBuffer).reset(0);
            packet.segmentIndex = -1;
            packet.populated = false;
            // Seeking to position 0 resets the reader, asking for a full reset only while no seek
            // map has been set. Otherwise, once past the header state, the time becomes a target
            // granule: 48000 Hz at 500000 µs gives 24000.
            if (position == 0) {
                streamReader.reset(!streamReader.seekMapSet);
            } else if (streamReader.state != 0) {
                long targetGranule = (streamReader.sampleRate * timeUs) / 1000000;
                streamReader.targetGranule = targetGranule;
                OggSeeker seeker = (OggSeeker) streamReader.seeker;
                int sdkVersion = SearchUtil.sdkVersion;
                seeker.startSeek(targetGranule);
                streamReader.state = 2;
            }
        }
    }

    @Override
    public final boolean sniff(InputReader input) {
        try {
            return sniffBitstream(input);
        } catch (ParserException unused) {
            return false;
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setOutput(OutputSink outputSink) {
        this.output = outputSink;
    }
}
