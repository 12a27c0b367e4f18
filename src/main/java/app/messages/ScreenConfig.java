/*
 * Groups a screen's configuration as a protobuf nano message: nine optional nested messages, each
 * held as null until present, and three booleans. mergeFrom creates each nested object the first
 * time its field is seen, then merges into it. computeSerializedSize and writeTo emit fields 1
 * through 12 in ascending order, skipping null messages and booleans at their default.
 * writeMessage prefixes each nested message with a length taken from that message's cached size,
 * which computeSerializedSize refreshes, so size must be computed before writeTo, as the library's
 * toByteArray does.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ScreenConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<ScreenConfig> CREATOR = new ParcelableMessageNanoCreator<ScreenConfig>(ScreenConfig.class);
    /**
     * A nested field stays null until its tag is read or a caller sets it; null means absent, and
     * nothing is written for it.
     */
    public Effects effects;
    public Font font;
    public Flags size;
    public Gradient gradient;
    public Settings2 color;
    public DefaultOn location;
    public ItemConfig extras;
    public BoolIntMessage padding;
    public SwitchFlag margins;
    /**
     * enabled defaults to true, while clipped and animated default to false.
     */
    public boolean enabled;
    public boolean animated;
    public boolean clipped;

    public ScreenConfig() {
        this.reset();
    }

    public ScreenConfig reset() {
        // Nested references are set to null rather than reset, so a later parse allocates fresh
        // objects.
        this.location = null;
        this.size = null;
        this.margins = null;
        this.padding = null;
        this.clipped = false;
        this.enabled = true;
        this.animated = false;
        this.color = null;
        this.gradient = null;
        this.font = null;
        this.effects = null;
        this.extras = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public ScreenConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // A tag is the field number times 8 plus the wire type: 10 is field 1 as a
        // length-delimited message, 40 is field 5 as a varint, and 98 is field 12 as a message.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // Reusing an existing object means a second field 1 merges into the first:
                    // values it carries overwrite, and the rest stay. On a reused ScreenConfig,
                    // parsed values stack on what it held before, so call reset first for a clean
                    // parse.
                    if (this.location == null) {
                        this.location = new DefaultOn();
                    }
                    input.readMessage(this.location);
                    break;
                }
                case 18: {
                    if (this.size == null) {
                        this.size = new Flags();
                    }
                    input.readMessage(this.size);
                    break;
                }
                case 26: {
                    if (this.margins == null) {
                        this.margins = new SwitchFlag();
                    }
                    input.readMessage(this.margins);
                    break;
                }
                case 34: {
                    if (this.padding == null) {
                        this.padding = new BoolIntMessage();
                    }
                    input.readMessage(this.padding);
                    break;
                }
                case 40: {
                    this.clipped = input.readBool();
                    break;
                }
                case 48: {
                    this.enabled = input.readBool();
                    break;
                }
                case 56: {
                    this.animated = input.readBool();
                    break;
                }
                case 66: {
                    if (this.color == null) {
                        this.color = new Settings2();
                    }
                    input.readMessage(this.color);
                    break;
                }
                case 74: {
                    if (this.gradient == null) {
                        this.gradient = new Gradient();
                    }
                    input.readMessage(this.gradient);
                    break;
                }
                case 82: {
                    if (this.font == null) {
                        this.font = new Font();
                    }
                    input.readMessage(this.font);
                    break;
                }
                case 90: {
                    if (this.effects == null) {
                        this.effects = new Effects();
                    }
                    input.readMessage(this.effects);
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
                    // Unknown fields are skipped, not stored; a false result ends parsing.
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
        // computeMessageSize counts the tag, the length prefix and the body, and stores the body
        // size in the nested message for writeTo to reuse.
        if (this.location != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.location);
        }
        if (this.size != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.size);
        }
        if (this.margins != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.margins);
        }
        if (this.padding != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.padding);
        }
        if (this.clipped) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.clipped);
        }
        // Only false is counted, since true is the default.
        if (!this.enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, this.enabled);
        }
        if (this.animated) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, this.animated);
        }
        if (this.color != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.color);
        }
        if (this.gradient != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.gradient);
        }
        if (this.font != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, this.font);
        }
        if (this.effects != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, this.effects);
        }
        if (this.extras != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.extras);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each check matches the one in computeSerializedSize; writeMessage writes the length
        // cached during that call.
        if (this.location != null) {
            output.writeMessage(1, this.location);
        }
        if (this.size != null) {
            output.writeMessage(2, this.size);
        }
        if (this.margins != null) {
            output.writeMessage(3, this.margins);
        }
        if (this.padding != null) {
            output.writeMessage(4, this.padding);
        }
        if (this.clipped) {
            output.writeBool(5, this.clipped);
        }
        if (!this.enabled) {
            output.writeBool(6, this.enabled);
        }
        if (this.animated) {
            output.writeBool(7, this.animated);
        }
        if (this.color != null) {
            output.writeMessage(8, this.color);
        }
        if (this.gradient != null) {
            output.writeMessage(9, this.gradient);
        }
        if (this.font != null) {
            output.writeMessage(10, this.font);
        }
        if (this.effects != null) {
            output.writeMessage(11, this.effects);
        }
        if (this.extras != null) {
            output.writeMessage(12, this.extras);
        }
        super.writeTo(output);
    }
}
