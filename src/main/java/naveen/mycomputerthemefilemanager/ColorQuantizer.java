/*
 * Builds a 256-colour palette from raw three-byte pixels by training a small self-organising
 * network, then maps colours to palette entries. Each neuron row holds three colour components
 * and, after training, an index. During learning the components are scaled by 16. Calls must run
 * in this order: construct, learn, unbiasNetwork, then buildNetIndex. Only after that do
 * getColormap and findNearestColor give meaningful answers. Every method works in place on the
 * shared network array.
 */
package naveen.mycomputerthemefilemanager;

final class ColorQuantizer
{

    /**
     * Seeds the 256 neurons along the grey diagonal in the scaled space. Neuron k gets (k << 12) /
     * 256 = k * 16 in all three components, so k = 10 starts at 160, which becomes colour 10 after
     * the later shift right by 4. Every neuron starts with the same frequency and zero bias, so
     * none is favoured early. pixels is read three bytes per pixel, and a larger sampleFactor
     * makes learn visit fewer pixels.
     */
    public ColorQuantizer(byte pixels[], int length, int sampleFactor)
    {
        netIndex = new int[256];
        bias = new int[256];
        freq = new int[256];
        radpower = new int[32];
        thepicture = pixels;
        lengthcount = length;
        samplefac = sampleFactor;
        network = new int[256][];
        for (int k = 0; k < 256; k++)
        {
            network[k] = new int[4];
            int neuron[] = network[k];
            int value = (k << 12) / 256;
            neuron[2] = value;
            neuron[1] = value;
            neuron[0] = value;
            freq[k] = 256;
            bias[k] = 0;
        }

    }

    // Searches outwards from netIndex[c1] in both directions for the closest neuron
    public final int findNearestColor(int c0, int c1, int c2)
    {
        // With components in 0..255, no Manhattan distance exceeds 3 * 255 = 765, so the first
        // neuron reached becomes the best so far. The method returns -1 only if no neuron comes
        // under 1000.
        int bestDist = 1000;
        int up = netIndex[c1];
        int best = -1;
        int down = up - 1;

        while (up < 256 || down >= 0)
        {
            if (up < 256)
            {
                int neuron[] = network[up];
                int dist = neuron[1] - c1;
                // The network is sorted by component 1. Once that single difference reaches
                // bestDist, no further neuron in this direction can be closer, so the upward scan
                // ends by moving up past the end.
                if (dist >= bestDist)
                {
                    up = 256;
                } else
                {
                    up++;
                    if (dist < 0)
                    {
                        dist = -dist;
                    }
                    int dist0 = neuron[0] - c0;
                    if (dist0 < 0)
                    {
                        dist0 = -dist0;
                    }
                    dist0 += dist;
                    // The sum is built one component at a time and checked at each step, so a
                    // neuron that can no longer beat bestDist is dropped before the last component
                    // is added.
                    if (dist0 < bestDist)
                    {
                        int dist2 = neuron[2] - c2;
                        if (dist2 < 0)
                        {
                            dist2 = -dist2;
                        }
                        dist2 += dist0;
                        if (dist2 < bestDist)
                        {
                            bestDist = dist2;
                            // The result is neuron[3], the number given by unbiasNetwork, which is
                            // also the neuron's slot in getColormap. It is not the neuron's row in
                            // the sorted network.
                            best = neuron[3];
                        }
                    }
                }
            }
            if (down >= 0)
            {
                int neuron[] = network[down];
                int dist = c1 - neuron[1];
                if (dist >= bestDist)
                {
                    down = -1;
                } else
                {
                    down--;
                    if (dist < 0)
                    {
                        dist = -dist;
                    }
                    int dist0 = neuron[0] - c0;
                    if (dist0 < 0)
                    {
                        dist0 = -dist0;
                    }
                    dist0 += dist;
                    if (dist0 < bestDist)
                    {
                        dist0 += Math.abs(neuron[2] - c2);
                        if (dist0 < bestDist)
                        {
                            bestDist = dist0;
                            best = neuron[3];
                        }
                    }
                }
            }
        }
        return best;
    }

    public final byte[] getColormap()
    {
        // Returns three bytes per palette entry in index order: entry k holds the neuron whose
        // neuron[3] is k. The cast keeps the low 8 bits, so components 128..255 show up as
        // negative Java bytes.
        byte colormap[] = new byte[768];
        int order[] = new int[256];
        for (int i = 0; i < 256; i++)
        {
            // order inverts the permutation left by sorting: order[idx] is the current row of the
            // neuron that unbiasNetwork numbered idx. This needs neuron[3] to hold 0..255 with no
            // repeats.
            order[network[i][3]] = i;
        }

        int j = 0;
        for (int k = 0; k < 256; k++)
        {
            int n = order[k];
            colormap[j++] = (byte)network[n][0];
            colormap[j++] = (byte)network[n][1];
            colormap[j++] = (byte)network[n][2];
        }

        return colormap;
    }

    // Sorts the network by the second component and fills netIndex for findNearestColor
    public final void buildNetIndex()
    {
        // previousCol and startPos describe the current run of equal component-1 values: the run's
        // value and the sorted row where it began.
        int previousCol = 0;
        int startPos = 0;
        for (int k = 0; k < 256; k++)
        {
            int neuron[] = network[k];
            int smallVal = neuron[1];
            int smallPos = k;
            // Selection sort: finds the smallest component 1 among rows k..255 and swaps it into
            // row k. All four ints are swapped together, so each colour keeps its index in
            // neuron[3].
            for (int m = k + 1; m < 256; m++)
            {
                int candidate[] = network[m];
                if (candidate[1] < smallVal)
                {
                    smallPos = m;
                    smallVal = candidate[1];
                }
            }

            int smallest[] = network[smallPos];
            if (k != smallPos)
            {
                int swap = smallest[0];
                smallest[0] = neuron[0];
                neuron[0] = swap;
                swap = smallest[1];
                smallest[1] = neuron[1];
                neuron[1] = swap;
                swap = smallest[2];
                smallest[2] = neuron[2];
                neuron[2] = swap;
                swap = smallest[3];
                smallest[3] = neuron[3];
                neuron[3] = swap;
            }
            if (smallVal != previousCol)
            {
                // + binds tighter than >>, so this is (startPos + k) / 2, the middle of the run
                // just ended. Values skipped between the old and new value point at k, the first
                // row with a larger value. Example: value 5 in rows 10..13 and value 9 starting at
                // row 14 give netIndex[5] = 12 and netIndex[6..8] = 14.
                netIndex[previousCol] = startPos + k >> 1;
                for (int m = previousCol + 1; m < smallVal; m++)
                {
                    netIndex[m] = k;
                }

                previousCol = smallVal;
                startPos = k;
            }
        }

        // Closes the last run, midway between its start and row 255, and points every larger value
        // at row 255. This way each of the 256 netIndex entries is written.
        netIndex[previousCol] = startPos + 255 >> 1;
        for (int m = previousCol + 1; m < 256; m++)
        {
            netIndex[m] = 255;
        }

    }

    /**
     * For each sampled pixel, finds the nearest neuron twice: once by plain distance and once by
     * distance minus bias. The bias-chosen winner is pulled toward the pixel by alpha/1024, and
     * its row neighbours by a smaller amount that fades with distance. Frequency and bias are then
     * adjusted so that often-nearest neurons are held back. Every delta samples, alpha and the
     * neighbourhood radius shrink.
     */
    public final void learn()
    {
        // Inputs under 1509 bytes are sampled fully: samplefac becomes 1 and step 3 visits each
        // pixel in turn.
        if (lengthcount < 1509)
        {
            samplefac = 1;
        }
        alphadec = 30 + (samplefac - 1) / 3;
        byte pixels[] = thepicture;
        int length = lengthcount;
        // Example: 30000 bytes with samplefac 10 give 1000 samples and delta 10, so alpha and
        // radius shrink 100 times. With fewer than 100 samples, delta is 0 and is raised to 1
        // inside the loop.
        int samplePixels = lengthcount / (3 * samplefac);
        int delta = samplePixels / 100;
        int alpha = 1024;
        int rad = 32;
        int radius = 2048;
        int count = 0;
        for (int i = 0; i < rad; i++)
        {
            // This is the later formula with rad 32 and alpha 1024. radpower[0] = 256 * 1024 =
            // 0x40000, so a neighbour's factor power / 0x40000 starts just under 1 and falls
            // toward 0 at the edge.
            radpower[i] = ((1024 - i * i) * 256 / 1024) * 1024;
        }

        int step;
        // Each step is 3 times 499, 491, 487 or 503, so pix stays on a three-byte boundary when
        // length is a multiple of 3. The first of 499, 491 and 487 that does not divide length
        // picks the step.
        if (lengthcount < 1509)
        {
            step = 3;
        } else
        if (lengthcount % 499 != 0)
        {
            step = 1497;
        } else
        if (lengthcount % 491 != 0)
        {
            step = 1473;
        } else
        if (lengthcount % 487 != 0)
        {
            step = 1461;
        } else
        {
            step = 1509;
        }
        int pix = 0;
        while (count < samplePixels)
        {
            // Bytes are masked to 0..255 and scaled by 16 to match the neurons, so byte 200
            // becomes 3200.
            int p0 = (pixels[pix + 0] & 0xff) << 4;
            int p1 = (pixels[pix + 1] & 0xff) << 4;
            int p2 = (pixels[pix + 2] & 0xff) << 4;
            int bestDist = 0x7fffffff;
            int bestBiasDist = 0x7fffffff;
            int bestPos = -1;
            int bestBiasPos = -1;
            for (int n = 0; n < 256; n++)
            {
                int neuron[] = network[n];
                int dist = neuron[0] - p0;
                if (dist < 0)
                {
                    dist = -dist;
                }
                int diff = neuron[1] - p1;
                if (diff < 0)
                {
                    diff = -diff;
                }
                dist += diff;
                diff = neuron[2] - p2;
                if (diff < 0)
                {
                    diff = -diff;
                }
                diff += dist;
                // bestPos tracks the plain nearest neuron. The biased distance subtracts bias >>
                // 12, so a neuron with a large bias wins more easily. The neuron that is moved is
                // bestBiasPos.
                if (diff < bestDist)
                {
                    bestDist = diff;
                    bestPos = n;
                }
                diff -= bias[n] >> 12;
                if (diff < bestBiasDist)
                {
                    bestBiasDist = diff;
                    bestBiasPos = n;
                }
                // Each neuron's freq decays by freq >> 10, and that amount times 1024 is added to
                // its bias. At the starting freq of 256 this is 0; at freq 1024 it drops freq to
                // 1023 and adds 1024 to bias.
                diff = freq[n] >> 10;
                int table[] = freq;
                table[n] -= diff;
                table = bias;
                table[n] += diff << 10;
            }

            int frequencies[] = freq;
            // The plain nearest neuron gains 64 frequency and loses 65536 bias, which is 16 in the
            // bias >> 12 units used above, making it harder to win next time.
            frequencies[bestPos] += 64;
            int biases[] = bias;
            biases[bestPos] -= 65536;
            int winner[] = network[bestBiasPos];
            // The winner moves by (winner - pixel) * alpha / 1024. At the start alpha is 1024, so
            // the winner lands exactly on the pixel.
            winner[0] -= ((winner[0] - p0) * alpha) / 1024;
            winner[1] -= ((winner[1] - p1) * alpha) / 1024;
            winner[2] -= ((winner[2] - p2) * alpha) / 1024;
            if (rad != 0)
            {
                // low and high are exclusive bounds clamped to -1 and 256, so up and down stay
                // inside 0..255. m is the distance from the winner and selects the falloff in
                // radpower.
                int low = bestBiasPos - rad;
                if (low < -1)
                {
                    low = -1;
                }
                int high = bestBiasPos + rad;
                if (high > 256)
                {
                    high = 256;
                }
                int down = bestBiasPos - 1;
                int up = bestBiasPos + 1;
                for (int m = 1; up < high || down > low;)
                {
                    int power = radpower[m++];
                    if (up < high)
                    {
                        int index = up++;
                        try
                        {
                            int neighbour[] = network[index];
                            neighbour[0] -= ((neighbour[0] - p0) * power) / 0x40000;
                            neighbour[1] -= ((neighbour[1] - p1) * power) / 0x40000;
                            neighbour[2] -= ((neighbour[2] - p2) * power) / 0x40000;
                        }
                        catch (Exception exception1) { }
                    }
                    if (down > low)
                    {
                        int index = down--;
                        try
                        {
                            int neighbour[] = network[index];
                            neighbour[0] -= ((neighbour[0] - p0) * power) / 0x40000;
                            neighbour[1] -= ((neighbour[1] - p1) * power) / 0x40000;
                            neighbour[2] -= ((neighbour[2] - p2) * power) / 0x40000;
                        }
                        catch (Exception exception2) { }
                    }
                }

            }
            // Past the end, pix wraps back by lengthcount and the fixed-step walk continues from
            // near the start.
            pix += step;
            if (pix >= length)
            {
                pix -= lengthcount;
            }
            count++;
            if (delta == 0)
            {
                delta = 1;
            }
            if (count % delta == 0)
            {
                // alpha loses alpha/alphadec; with samplefac 10, alphadec is 33. radius loses
                // 1/30, and rad = radius / 64: the start value 2048 gives 32, and one decay gives
                // 1980 and rad 30. At rad 1 or below, rad becomes 0 and neighbour updates stop.
                alpha -= alpha / alphadec;
                radius -= radius / 30;
                rad = radius >> 6;
                if (rad <= 1)
                {
                    rad = 0;
                }
                for (int i = 0; i < rad; i++)
                {
                    radpower[i] = ((rad * rad - i * i) * 256 / (rad * rad)) * alpha;
                }

            }
        }
    }

    /**
     * Shifts components right by 4 to undo the training scale (3200 becomes 200). It then numbers
     * each neuron with its row, the index findNearestColor returns and getColormap orders by. Must
     * run after learn and before buildNetIndex.
     */
    public final void unbiasNetwork()
    {
        for (int i = 0; i < 256; i++)
        {
            network[i][0] >>= 4;
            network[i][1] >>= 4;
            network[i][2] >>= 4;
            network[i][3] = i;
        }

    }

    protected int alphadec;
    /**
     * Per-neuron bias from learn; a larger value makes the neuron win the biased search more
     * easily.
     */
    protected int bias[];
    protected int freq[];
    /**
     * Maps each component-1 value 0..255 to the row where findNearestColor starts searching;
     * filled by buildNetIndex.
     */
    protected int netIndex[];
    /**
     * Byte count of thepicture used by learn, and the amount pix wraps back by.
     */
    protected int lengthcount;
    /**
     * 256 rows of four ints: three colour components (times 16 during learn) and, from
     * unbiasNetwork on, the neuron's index.
     */
    protected int network[][];
    /**
     * Neighbour falloff indexed by distance from the winner, rebuilt whenever rad changes.
     */
    protected int radpower[];
    protected byte thepicture[];
    protected int samplefac;
}
