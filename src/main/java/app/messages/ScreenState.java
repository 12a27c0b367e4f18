/*
 * Describes a screen's state as a protobuf nano message made of eleven optional nested messages
 * and one boolean, visible. mergeFrom creates each nested object the first time its field is seen
 * and merges later occurrences into it. computeSerializedSize and writeTo emit fields 1 through 12
 * in ascending order, skipping null messages. Unlike the nested fields, visible is written on
 * every call, even when false. Nested length prefixes come from sizes cached by
 * computeSerializedSize, so size must be computed before writeTo.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ScreenState extends ParcelableMessageNano {
    public static final Parcelable.Creator<ScreenState> CREATOR = new ParcelableMessageNanoCreator<ScreenState>(ScreenState.class);
    /**
     * Each nested field is null when absent. A non-null instance is always written, and even one
     * whose own body is empty costs a tag and a zero length byte.
     */
    public ConfigEnvelope transition;
    public DefaultOn location;
    public SwitchFlag margins;
    public boolean visible;
    public Gesture gesture;
    public Shadow shadow;
    public Flags2 metadata;
    public ItemConfig extras;
    public EmptyMessage border;
    public BoolIntMessage padding;
    public FlagsMessage animation;
    public RangeMessage dimensions;

    public ScreenState() {
        this.reset();
    }

    public ScreenState reset() {
        // Nested references are set to null instead of reset, so a later parse allocates fresh
        // objects.
        this.location = null;
        this.metadata = null;
        this.dimensions = null;
        this.visible = false;
        this.margins = null;
        this.padding = null;
        this.border = null;
        this.shadow = null;
        this.animation = null;
        this.transition = null;
        this.gesture = null;
        this.extras = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public ScreenState mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tag 32 is field 4 as a varint. Every other handled tag is a length-delimited message
        // whose field number is the tag divided by 8: 42 is field 5, and 98 is field 12.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // A second occurrence of field 1 merges into the object created by the first
                    // instead of replacing it.
                    if (this.location == null) {
                        this.location = new DefaultOn();
                    }
                    input.readMessage(this.location);
                    break;
                }
                case 18: {
                    if (this.metadata == null) {
                        this.metadata = new Flags2();
                    }
                    input.readMessage(this.metadata);
                    break;
                }
                case 26: {
                    if (this.dimensions == null) {
                        this.dimensions = new RangeMessage();
                    }
                    input.readMessage(this.dimensions);
                    break;
                }
                case 32: {
                    // If field 4 repeats, the last value read is kept.
                    this.visible = input.readBool();
                    break;
                }
                case 42: {
                    if (this.margins == null) {
                        this.margins = new SwitchFlag();
                    }
                    input.readMessage(this.margins);
                    break;
                }
                case 50: {
                    if (this.padding == null) {
                        this.padding = new BoolIntMessage();
                    }
                    input.readMessage(this.padding);
                    break;
                }
                case 58: {
                    if (this.border == null) {
                        this.border = new EmptyMessage();
                    }
                    input.readMessage(this.border);
                    break;
                }
                case 66: {
                    if (this.shadow == null) {
                        this.shadow = new Shadow();
                    }
                    input.readMessage(this.shadow);
                    break;
                }
                case 74: {
                    if (this.animation == null) {
                        this.animation = new FlagsMessage();
                    }
                    input.readMessage(this.animation);
                    break;
                }
                case 82: {
                    if (this.transition == null) {
                        this.transition = new ConfigEnvelope();
                    }
                    input.readMessage(this.transition);
                    break;
                }
                case 90: {
                    if (this.gesture == null) {
                        this.gesture = new Gesture();
                    }
                    input.readMessage(this.gesture);
                    break;
                }
                case 98: {
                    if (this.extras == null) {
                        this.extras = new ItemConfig();
                    }
                    input.readMessage(this.extras);
                    break;
                }
                default: {
                    // Unknown fields are skipped without being kept; false ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.location != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.location);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.metadata);
        }
        if (this.dimensions != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.dimensions);
        }
        // Counted even when false, so field 4 adds 2 bytes (tag and value) to every encoding.
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.visible);
        if (this.margins != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.margins);
        }
        if (this.padding != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.padding);
        }
        if (this.border != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.border);
        }
        if (this.shadow != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.shadow);
        }
        if (this.animation != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.animation);
        }
        if (this.transition != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, this.transition);
        }
        if (this.gesture != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, this.gesture);
        }
        if (this.extras != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.extras);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Order and conditions must match computeSerializedSize, whose call refreshes the nested
        // sizes that writeMessage uses as length prefixes.
        if (this.location != null) {
            output.writeMessage(1, this.location);
        }
        if (this.metadata != null) {
            output.writeMessage(2, this.metadata);
        }
        if (this.dimensions != null) {
            output.writeMessage(3, this.dimensions);
        }
        // Written every time to match computeSerializedSize, so a reader always sees field 4, even
        // when it is false.
        output.writeBool(4, this.visible);
        if (this.margins != null) {
            output.writeMessage(5, this.margins);
        }
        if (this.padding != null) {
            output.writeMessage(6, this.padding);
        }
        if (this.border != null) {
            output.writeMessage(7, this.border);
        }
        if (this.shadow != null) {
            output.writeMessage(8, this.shadow);
        }
        if (this.animation != null) {
            output.writeMessage(9, this.animation);
        }
        if (this.transition != null) {
            output.writeMessage(10, this.transition);
        }
        if (this.gesture != null) {
            output.writeMessage(11, this.gesture);
        }
        if (this.extras != null) {
            output.writeMessage(12, this.extras);
        }
        super.writeTo(output);
    }
}
