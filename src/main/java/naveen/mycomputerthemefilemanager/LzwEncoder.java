/*
 * Compresses a buffer of palette indexes with variable-width LZW, in the layout GIF uses for image
 * data. That layout is a leading code-size byte, codes packed low bit first, length-prefixed
 * sub-blocks and a zero terminator. encode drives it all: nextPixel feeds indexes, and an
 * open-addressed hash table maps (prefix, pixel) pairs to codes. writeCode packs each code at the
 * current width and widens it as the table fills, while writeByte and flushBuffer cut the output
 * into sub-blocks. encode resets the cursor and counters itself, so each call reads width times
 * height bytes from the start.
 */
package naveen.mycomputerthemefilemanager;

import java.io.IOException;
import java.io.OutputStream;

final class LzwEncoder {
   /**
    * accum and accumBits hold bits already packed but not yet written out as a whole byte.
    */
   int accum = 0;
   int accumBits = 0;
   int bufCount;
   int clearCode;
   boolean clearFlag = false;
   int curBits;
   int endCode;
   int freeEnt = 0;
   int initBits;
   /**
    * Codes never exceed 12 bits, and the table is cleared once 4096 codes are in use.
    */
   int maxBits = 12;
   int maxCode;
   int maxTableSize = 4096;
   private int height;
   private int remaining;
   private int readPos;
   private int width;
   private byte[] pixels;
   private int initCodeSize;
   /**
    * Each hashCodes slot holds a packed (pixel, prefix) key, or -1 when empty; the same slot in
    * codeTable holds the code assigned to that pair.
    */
   int hashSize = 5003;
   int[] hashCodes = new int[5003];
   int[] codeTable = new int[5003];
   byte[] byteBuffer = new byte[256];
   /**
    * masks[n] keeps the low n bits; for example, masks[3] is 7.
    */
   int[] masks = {0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535};

   LzwEncoder(int width, int height, byte[] pixels, int codeSize) {
      this.width = width;
      this.height = height;
      this.pixels = pixels;
      // Code sizes below 2 are raised to 2.
      this.initCodeSize = Math.max(2, codeSize);
   }

   // Returns the next pixel index, or -1 when all pixels have been read
   private int nextPixel() {
      int pixel;
      if (this.remaining == 0) {
         pixel = -1;
      } else {
         --this.remaining;
         // Masking with 0xff turns the signed byte into an index from 0 to 255.
         pixel = pixels[this.readPos++] & 0xff;
      }

      return pixel;
   }

   private void writeByte(byte value, OutputStream out) throws IOException {
      byteBuffer[bufCount++] = value;
      // Flushing at 254 keeps each sub-block to at most 254 data bytes after its count byte.
      if (bufCount >= 254) {
         this.flushBuffer(out);
      }
   }

   private void clearHash(int size) {
      for (int i = 0; i < size; ++i) {
         hashCodes[i] = -1;
      }
   }

   private void writeCode(int code, OutputStream out) throws IOException {
      // Clears stale bits above the pending ones before the new code is ORed in just above them.
      this.accum &= this.masks[this.accumBits];
      if (this.accumBits > 0) {
         this.accum |= code << this.accumBits;
      } else {
         this.accum = code;
      }

      this.accumBits += this.curBits;

      while (this.accumBits >= 8) {
         this.writeByte((byte) (this.accum & 0xff), out);
         this.accum >>= 8;
         this.accumBits -= 8;
      }

      // Grow the code width, or reset it after a table clear
      if (this.freeEnt > this.maxCode || this.clearFlag) {
         // clearFlag is set before the clear code is written. The clear code therefore goes out at
         // the old width, and only the codes after it restart at initBits.
         if (this.clearFlag) {
            this.maxCode = (1 << (this.curBits = this.initBits)) - 1;
            this.clearFlag = false;
         } else {
            ++this.curBits;
            // At 12 bits maxCode becomes 4096, which freeEnt never exceeds, so the width stops
            // growing.
            if (this.curBits == this.maxBits) {
               this.maxCode = this.maxTableSize;
            } else {
               this.maxCode = (1 << this.curBits) - 1;
            }
         }
      }

      // The end code also drains the last partial byte, zero-padded, and flushes the final
      // sub-block.
      if (code == this.endCode) {
         while (this.accumBits > 0) {
            this.writeByte((byte) (this.accum & 0xff), out);
            this.accum >>= 8;
            this.accumBits -= 8;
         }

         this.flushBuffer(out);
      }
   }

   private void flushBuffer(OutputStream out) throws IOException {
      if (this.bufCount > 0) {
         // Each sub-block is its byte count followed by that many bytes.
         out.write(this.bufCount);
         out.write(this.byteBuffer, 0, this.bufCount);
         this.bufCount = 0;
      }
   }

   final void encode(OutputStream out) throws IOException {
      out.write(this.initCodeSize);
      this.remaining = this.width * this.height;
      this.readPos = 0;
      // For codeSize 8: initBits is 9, clearCode 256, endCode 257, the first free code 258 and
      // maxCode 511. For codeSize 2: 3 bits, with codes 4, 5 and 6.
      int startBits = this.initBits = this.initCodeSize + 1;
      this.clearFlag = false;
      this.curBits = this.initBits;
      this.maxCode = (1 << this.curBits) - 1;
      this.clearCode = 1 << startBits - 1;
      this.endCode = this.clearCode + 1;
      this.freeEnt = this.clearCode + 2;
      this.bufCount = 0;
      int prefix = this.nextPixel();
      int size = this.hashSize;
      int shift = 0;
      // With hashSize 5003 the size doubles four times before passing 65536, so shift is 4 and
      // hashShift is 4.
      for (; size < 65536; size *= 2) {
         ++shift;
      }

      int hashShift = 8 - shift;
      int tableSize = this.hashSize;
      this.clearHash(tableSize);
      this.writeCode(this.clearCode, out);

      nextPixelLoop:
      while (true) {
         int pixel = nextPixel();
         if (pixel == -1) {
            break;
         }

         // key places the pixel above the 12-bit prefix, so each pair is distinct. index XORs the
         // pixel shifted by 4 with the prefix, so it stays below 4096 and inside the 5003 slots.
         int key = (pixel << this.maxBits) + prefix;
         int index = pixel << hashShift ^ prefix;
         if (hashCodes[index] == key) {
            prefix = this.codeTable[index];
            continue;
         }

         // Probe the hash table with a secondary step until an empty slot or a match
         if (hashCodes[index] >= 0) {
            // The probe step is the distance from index to the table end, or 1 at slot 0, and the
            // index wraps when it drops below zero.
            int step = tableSize - index;
            if (index == 0) {
               step = 1;
            }

            do {
               index -= step;
               if (index < 0) {
                  index += tableSize;
               }

               if (hashCodes[index] == key) {
                  prefix = this.codeTable[index];
                  continue nextPixelLoop;
               }
            } while (hashCodes[index] >= 0);
         }

         // No entry extends the current string, so its code is emitted. While codes remain, the
         // new pair takes the next free code and the pixel starts a new string.
         this.writeCode(prefix, out);
         if (this.freeEnt < this.maxTableSize) {
            codeTable[index] = this.freeEnt++;
            hashCodes[index] = key;
            prefix = pixel;
            continue;
         }

         // Table full: clear it and start over
         this.clearHash(this.hashSize);
         this.freeEnt = this.clearCode + 2;
         this.clearFlag = true;
         this.writeCode(this.clearCode, out);
         prefix = pixel;
      }

      // The last pending string and the end code close the stream, followed by the zero-length
      // block.
      this.writeCode(prefix, out);
      this.writeCode(this.endCode, out);
      out.write(0);
   }
}
