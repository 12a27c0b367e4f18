/*
 * Holds one reading as a protobuf nano message: an optional nested Block in field 1, plus
 * temperature, sequence, humidity and pressure. mergeFrom merges repeated field 1 data into a
 * single Block and lets later scalars overwrite earlier ones. computeSerializedSize and writeTo
 * emit the Block only when it is non-null, but write all four scalars every time, even at 0.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class SensorReading extends ParcelableMessageNano {
    public static final Parcelable.Creator<SensorReading> CREATOR = new ParcelableMessageNanoCreator<SensorReading>(SensorReading.class);
    public Block coordinates;
    public float temperature;
    public int sequence;
    public float humidity;
    public float pressure;

    public SensorReading() {
        this.reset();
    }

    public SensorReading reset() {
        this.coordinates = null;
        // Zero defaults are still written, so the scalars of a reset instance take 17 bytes: three
        // floats at 5 bytes each (tag plus four) and sequence 0 at 2.
        this.temperature = 0;
        this.sequence = 0;
        this.humidity = 0;
        this.pressure = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public SensorReading mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 21, 37 and 45 are fields 2, 4 and 5 with wire type 5, a fixed 32-bit float. Tag
            // 24 is field 3 as a varint, and 10 is field 1 as a length-delimited message.
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    if (this.coordinates == null) {
                        this.coordinates = new Block();
                    }
                    input.readMessage(this.coordinates);
                    break;
                }
                case 21: {
                    this.temperature = input.readFloat();
                    break;
                }
                case 24: {
                    this.sequence = input.readInt32();
                    break;
                }
                case 37: {
                    this.humidity = input.readFloat();
                    break;
                }
                case 45: {
                    this.pressure = input.readFloat();
                    break;
                }
                default: {
                    // Unknown fields are skipped and dropped; a false result ends parsing.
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
        if (this.coordinates != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.coordinates);
        }
        size += CodedOutputByteBufferNano.computeFloatSize(2, this.temperature);
        // A negative sequence takes a 10-byte varint, so sequence -1 adds 11 bytes here instead of
        // 2.
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.sequence);
        size += CodedOutputByteBufferNano.computeFloatSize(4, this.humidity);
        size += CodedOutputByteBufferNano.computeFloatSize(5, this.pressure);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The Block must be measured by computeSerializedSize first, because writeMessage uses its
        // cached size as the length prefix.
        if (this.coordinates != null) {
            output.writeMessage(1, this.coordinates);
        }
        output.writeFloat(2, this.temperature);
        output.writeInt32(3, this.sequence);
        output.writeFloat(4, this.humidity);
        output.writeFloat(5, this.pressure);
        super.writeTo(output);
    }
}
