/*
 * Growable byte accumulator that zero-fills arrays it stops using. resize copies into a fresh
 * array and clears the old one, and getBuf hands out an exact-length copy of the written bytes and
 * then clears the internal array.
 */
package com.zenvatra.saib.util.crypto;

public class ByteBuf {
	
	private byte[] buf;
	private int count = 0;

	private void resize(int size) {
		byte[] tmp = new byte[size];
		clearMemory(tmp);
		copyMemory(this.buf, 0, tmp, 0 , this.buf.length);
		clearMemory(this.buf);
		this.buf = tmp;
	}

	public void write(byte[] srcBuf) {
		if(srcBuf == null) return;
		
		// Grows to double capacity, or to count plus twice the input when doubling is still short;
		// for example, count 1000, capacity 1024 and 100 new bytes give 2048.
		if(count + srcBuf.length > this.buf.length) {
			int bufSize = this.buf.length*2;
			if(count + srcBuf.length > bufSize ) {
				bufSize = count + srcBuf.length*2;
			}
			resize(bufSize);
		}
		
		copyMemory(srcBuf, 0, this.buf, count, srcBuf.length);
		count = count + srcBuf.length;
	}
	
	public void write(byte[] srcBuf, int offset, int length) {
		if(srcBuf == null) return;
		// A range that runs past the end of srcBuf is dropped without writing anything.
		if(srcBuf.length < offset + length) return;
		if(count + length > this.buf.length) {
			int bufSize = this.buf.length*2;
			if(count + length > bufSize ) {
				bufSize = count + length*2;
			}
			resize(bufSize);
		}
		
		copyMemory(srcBuf, offset, this.buf, count, length);
		count = count + length;
	}

	public ByteBuf() {
		this.buf = new byte[1024];
		clearMemory(this.buf);
	}
	
	public static void clearMemory(byte[] data) {
		if(data == null) return;
		for(int i = 0; i < data.length; i++) {
			// 0x00 OverWrite
			data[i] = 0x00;
		}
	}

	public static void copyMemory(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
		if(src == null || dest == null) return;
		for(int i = 0; i < length; i++) {
			dest[destPos + i] = src[srcPos + i];
		}
	}

	public byte[] getBuf() {
		// Returns null rather than an empty array when nothing has been written.
		if(count == 0) return null;
		byte[] tmp = new byte[count];
		clearMemory(tmp);
		copyMemory(buf, 0, tmp, 0, count);
		clearMemory(buf);
		return tmp;
	}
}
