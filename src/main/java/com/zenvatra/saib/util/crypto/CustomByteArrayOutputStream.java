package com.zenvatra.saib.util.crypto;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Behaves like ByteArrayOutputStream but zero-fills the old buffer on growth, reset and close, so
 * discarded data does not linger in memory.
 */
public class CustomByteArrayOutputStream extends OutputStream {

    /**
     * The buffer where data is stored.
     */
    protected byte buf[];

    /**
     * The number of valid bytes in the buffer.
     */
    protected int count;

    /**
     * Creates a new byte array output stream. The buffer capacity is
     * initially 32 bytes, though its size increases if necessary.
     */
    public CustomByteArrayOutputStream() {
        this(32);
    }

    /**
     * Creates a new byte array output stream, with a buffer capacity of
     * the specified size, in bytes.
     *
     * @param   size   the initial size.
     * @exception  IllegalArgumentException if size is negative.
     */
    public CustomByteArrayOutputStream(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Negative initial size: "
                    + size);
        }

        if(this.buf != null) {
            Arrays.fill(this.buf, (byte)0);
        }
        this.buf = new byte[size];
    }

    /**
     * Increases the capacity if necessary to ensure that it can hold
     * at least the number of elements specified by the minimum
     * capacity argument.
     *
     * @param minCapacity the desired minimum capacity
     * @throws OutOfMemoryError if {@code minCapacity < 0}.  This is
     * interpreted as a request for the unsatisfiably large capacity
     * {@code (long) Integer.MAX_VALUE + (minCapacity - Integer.MAX_VALUE)}.
     */
    private void ensureCapacity(int minCapacity) {
        // overflow-conscious code
        if (minCapacity - buf.length > 0)
            grow(minCapacity);
    }

    /**
     * Increases the capacity to ensure that it can hold at least the
     * number of elements specified by the minimum capacity argument.
     * The old buffer is zero-filled after copying.
     *
     * @param minCapacity the desired minimum capacity
     */
    private void grow(int minCapacity) {
        // overflow-conscious code
        int oldCapacity = buf.length;
        // Doubling is the default growth step, e.g. 32 becomes 64. The shift can overflow to a
        // negative value, which is handled below.
        int newCapacity = oldCapacity << 1;
        // Comparing by subtraction instead of < stays correct when newCapacity has overflowed to a
        // negative value.
        if (newCapacity - minCapacity < 0)
            newCapacity = minCapacity;
        // A negative value here means the doubling overflowed. A negative minCapacity means the
        // requested size itself exceeded the int range.
        if (newCapacity < 0) {
            if (minCapacity < 0) // overflow
                throw new OutOfMemoryError();
            newCapacity = Integer.MAX_VALUE;
        }

        // Copy first, then wipe the old array. In the reverse order the new buffer would receive
        // zeros.
        byte[] copy = Arrays.copyOf(buf, newCapacity);
        Arrays.fill(buf, (byte)0);
        buf = copy;
    }

    /**
     * The {@code count} field of this stream is incremented by {@code 1}.
     *
     * @param b the {@code byte} to be written.
     * @see         java.io.ByteArrayOutputStream#count
     */
    @Override
    public synchronized void write(int b) {
        // Capacity must be ensured before indexing buf[count], or the write would go past the
        // array.
        ensureCapacity(count + 1);
        buf[count] = (byte) b;
        count += 1;
    }

    /**
     * @param  b the data.
     * @param  off the start offset in the data.
     * @param  len the number of bytes to write.
     * @see        java.io.ByteArrayOutputStream#write(byte[], int, int)
     */
    @Override
    public synchronized void write(byte b[], int off, int len) {
        // The subtraction form also rejects an off + len that overflows int. For example, off 10
        // and len Integer.MAX_VALUE wrap to a negative sum, which minus b.length wraps back to
        // positive and throws.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) - b.length > 0)) {
            throw new IndexOutOfBoundsException();
        }
        ensureCapacity(count + len);
        // Copies only after the range check and the capacity growth, so count never points past
        // valid data.
        System.arraycopy(b, off, buf, count, len);
        count += len;
    }


    /**
     * Zero-fills the buffer and resets the {@code count} field of this
     * byte array output stream to zero, so that all currently accumulated
     * output in the output stream is discarded. The output stream can be
     * used again, reusing the already allocated buffer space.
     *
     * @see         java.io.ByteArrayOutputStream#count
     */
    public synchronized void reset() {
        // The array and its capacity are kept for reuse. Only the contents are wiped.
        if(this.buf != null) {
            Arrays.fill(this.buf, (byte)0);
        }

        count = 0;
    }

    /**
     * Returns a copy of the input data.
     *
     * @return  the current contents of this output stream, as a byte array.
     * @see     java.io.ByteArrayOutputStream#size()
     */
    public synchronized byte toByteArray()[] {
        return Arrays.copyOf(buf, count);
    }

    /**
     * Returns the current size of the buffer.
     *
     * @return  the value of the {@code count} field, which is the number
     *          of valid bytes in this output stream.
     * @see     java.io.ByteArrayOutputStream#count
     */
    public synchronized int size() {
        return count;
    }

    /**
     * Converts the buffer's contents into a string decoding bytes using the
     * platform's default character set. The length of the new <tt>String</tt>
     * is a function of the character set, and hence may not be equal to the
     * size of the buffer.
     *
     * <p> This method always replaces malformed-input and unmappable-character
     * sequences with the default replacement string for the platform's
     * default character set. The {@linkplain java.nio.charset.CharsetDecoder}
     * class should be used when more control over the decoding process is
     * required.
     *
     * @return String decoded from the buffer's contents.
     */
    @Override
    public synchronized String toString() {
        // Decodes with the platform default charset, so the same bytes can give different strings
        // on different devices.
        return new String(buf, 0, count);
    }

    /**
     * Converts the buffer's contents into a string by decoding the bytes using
     * the specified {@link java.nio.charset.Charset charsetName}. The length of
     * the new <tt>String</tt> is a function of the charset, and hence may not be
     * equal to the length of the buffer.
     *
     * <p> This method always replaces malformed-input and unmappable-character
     * sequences with this charset's default replacement string. The {@link
     * java.nio.charset.CharsetDecoder} class should be used when more control
     * over the decoding process is required.
     *
     * @param charsetName the name of a supported
     *        {@linkplain java.nio.charset.Charset charset}
     * @return String decoded from the buffer's contents.
     * @exception UnsupportedEncodingException
     *            If the named charset is not supported
     */
    public synchronized String toString(String charsetName)
            throws UnsupportedEncodingException
    {
        // Only the first count bytes are decoded; the rest of the spare capacity is ignored.
        return new String(buf, 0, count, charsetName);
    }

    /**
     * Creates a newly allocated string. Its size is the current size of
     * the output stream and the valid contents of the buffer have been
     * copied into it. Each character <i>c</i> in the resulting string is
     * constructed from the corresponding element <i>b</i> in the byte
     * array such that:
     * <blockquote><pre>
     *     c == (char)(((hibyte &amp; 0xff) &lt;&lt; 8) | (b &amp; 0xff))
     * </pre></blockquote>
     *
     * @deprecated This method does not properly convert bytes into characters.
     * The preferred way to do this is via the
     * <code>toString(String enc)</code> method, which takes an encoding-name
     * argument, or the <code>toString()</code> method, which uses the
     * platform's default character encoding.
     *
     * @param      hibyte    the high byte of each resulting Unicode character.
     * @return     the current contents of the output stream, as a string.
     * @see        java.io.ByteArrayOutputStream#size()
     * @see        java.io.ByteArrayOutputStream#toString(String)
     * @see        java.io.ByteArrayOutputStream#toString()
     */

    @Deprecated
    public synchronized String toString(int hibyte) {
        // Puts hibyte in the high eight bits of every char, with no charset decoding.
        return new String(buf, hibyte, 0, count);
    }

    /**
     * Writes the complete contents of this byte array output stream to
     * the specified output stream argument, as if by calling the output
     * stream's write method using <code>out.write(buf, 0, count)</code>.
     *
     * @param      out   the output stream to which to write the data.
     * @exception  IOException  if an I/O error occurs.
     * @see        java.io.ByteArrayOutputStream#count
     */
    public synchronized void writeTo(OutputStream out) throws IOException {
        // Writes only the count valid bytes, not the spare capacity.
        out.write(buf, 0, count);
    }

    /**
     * Closing this stream zero-fills the buffer. The count is left unchanged.
     */
    @Override
    public void close() throws IOException {
        // The stream is not marked closed. Later writes still append after the old count, and the
        // earlier bytes read back as zeros.
        if(this.buf != null) {
            Arrays.fill(this.buf, (byte)0);
        }
    }
}
