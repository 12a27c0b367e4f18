/*
 * Options3 is a protobuf-nano message with two booleans that default to false: hidden in field 1
 * and locked in field 2, the reverse of their declaration order. Only true values are written, and
 * mergeFrom restores them by field number.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Options3 extends ParcelableMessageNano {

	public static final Parcelable.Creator<Options3> CREATOR = new ParcelableMessageNanoCreator<>(Options3.class);
	public boolean locked;
	public boolean hidden;

	public Options3() {
		super();
		this.reset();
	}

	public Options3 reset() {
		this.hidden = false;
		this.locked = false;
		this.cachedSize = -1;
		return this;
	}

	@Override
	public Options3 mergeFrom(final CodedInputByteBufferNano input) throws IOException {

		int tag;
		while (true) {
			tag = input.readTag();
			switch (tag) {

				case 0: {
					return this;
				}

				// Tag 8 is field 1 (hidden) and tag 16 is field 2 (locked), both varints; swapping
				// these assignments would exchange the two flags in any stored data.
				case 8: {
					this.hidden = input.readBool();
					continue;
				}

				case 16: {
					this.locked = input.readBool();
					continue;
				}

				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.hidden) {
			size += CodedOutputByteBufferNano.computeBoolSize(1, this.hidden);
		}
		if (this.locked) {
			size += CodedOutputByteBufferNano.computeBoolSize(2, this.locked);
		}
		return size;
	}

	@Override
	public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
		// Writes hidden before locked to keep ascending field order, matching
		// computeSerializedSize.
		if (this.hidden) {
			output.writeBool(1, this.hidden);
		}
		if (this.locked) {
			output.writeBool(2, this.locked);
		}
		super.writeTo(output);
	}
}
