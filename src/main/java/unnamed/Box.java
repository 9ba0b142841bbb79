/*
 * Models the boxes of an ISO base media (MP4) file as an in-memory tree. Type codes, header sizes
 * and size markers name what a reader meets. LeafBox keeps one box's type with its payload, and
 * ContainerBox collects child leaves and containers in the order they are added. Callers build the
 * tree with addLeaf and addContainer, then query it by type with findLeaf, findContainer and
 * countChildren. Static helpers turn a packed type back into text and split a full box's
 * version-and-flags int into its two parts.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Box {

    // Box type codes: four ASCII characters packed big-endian into an int.
    public static final int TYPE_tenc = 1952804451;
    public static final int TYPE_ddts = 1684305011;
    public static final int TYPE_meta = 1835365473;
    public static final int TYPE_sidx = 1936286840;
    public static final int TYPE_hdlr = 1751411826;
    public static final int TYPE_trex = 1953654136;
    public static final int TYPE__mp3 = 778924083;
    public static final int TYPE_dtsx = 1685353336;
    public static final int TYPE_dtsc = 1685353315;
    /**
     * A plain header is a 4-byte size followed by the 4-byte type, hence 8.
     */
    public static final int HEADER_SIZE = 8;
    public static final int TYPE_data = 1684108385;
    public static final int TYPE_schi = 1935894633;
    public static final int TYPE_ilst = 1768715124;
    public static final int TYPE_stbl = 1937007212;
    public static final int TYPE_moof = 1836019558;
    public static final int TYPE_stsc = 1937011555;
    public static final int TYPE_TTML = 1414810956;
    public static final int TYPE_pasp = 1885434736;
    public static final int TYPE_hev1 = 1751479857;
    public static final int TYPE_ulaw = 1970037111;
    public static final int TYPE_ftyp = 1718909296;
    public static final int TYPE_camm = 1667329389;
    public static final int TYPE_mp4v = 1836070006;
    public static final int TYPE_dec3 = 1684366131;
    public static final int TYPE_dvcC = 1685480259;
    public static final int TYPE_vp09 = 1987063865;
    public static final int TYPE_trak = 1953653099;
    public static final int TYPE_lpcm = 1819304813;
    public static final int TYPE_esds = 1702061171;
    public static final int TYPE_dvvC = 1685485123;
    public static final int TYPE_tfhd = 1952868452;
    public static final int TYPE_vp08 = 1987063864;
    public static final int TYPE_s263 = 1932670515;
    public static final int TYPE_st3d = 1936995172;
    public static final int TYPE_ctts = 1668576371;
    public static final int TYPE__mp2 = 778924082;
    public static final int TYPE_mehd = 1835362404;
    public static final int TYPE_av01 = 1635135537;
    public static final int TYPE_mhm1 = 1835560241;
    public static final int TYPE_pssh = 1886614376;
    public static final int TYPE_av1C = 1635135811;
    public static final int TYPE_sawb = 1935767394;
    public static final int TYPE_wvtt = 2004251764;
    public static final int TYPE_mpvd = 1836086884;
    public static final int TYPE_Opus = 1332770163;
    public static final int TYPE_vpcC = 1987076931;
    public static final int TYPE_encv = 1701733238;
    public static final int TYPE_sbgp = 1935828848;
    public static final int TYPE_dtsh = 1685353320;
    public static final int TYPE_dvhe = 1685481573;
    public static final int TYPE_sv3d = 1937126244;
    public static final int TYPE_sowt = 1936684916;
    public static final int TYPE_stsz = 1937011578;
    public static final int TYPE_tx3g = 1954034535;
    public static final int TYPE_hvcC = 1752589123;
    public static final int TYPE_uuid = 1970628964;
    public static final int TYPE_mean = 1835360622;
    public static final int TYPE_samr = 1935764850;
    public static final int TYPE_mvhd = 1836476516;
    public static final int TYPE_c608 = 1664495672;
    public static final int TYPE_dvh1 = 1685481521;
    public static final int TYPE_ac_3 = 1633889587;
    public static final int TYPE_minf = 1835626086;
    public static final int TYPE_stz2 = 1937013298;
    public static final int TYPE_m1v_ = 1831958048;
    public static final int TYPE_senc = 1936027235;
    public static final int TYPE_fLaC = 1716281667;
    public static final int TYPE_stts = 1937011827;
    public static final int TYPE_emsg = 1701671783;
    public static final int TYPE_saio = 1935763823;
    public static final int TYPE_twos = 1953984371;
    public static final int TYPE_stss = 1937011571;
    public static final int TYPE_trun = 1953658222;
    public static final int TYPE_dac4 = 1684103988;
    public static final int TYPE_keys = 1801812339;
    public static final int TYPE_hvc1 = 1752589105;
    public static final int TYPE_co64 = 1668232756;
    public static final int TYPE_mvex = 1836475768;
    public static final int TYPE_proj = 1886547818;
    public static final int TYPE_traf = 1953653094;
    public static final int TYPE_schm = 1935894637;
    public static final int TYPE_stsd = 1937011556;
    public static final int TYPE_wave = 2002876005;
    public static final int TYPE_saut = 1935766900;
    public static final int TYPE_mp4a = 1836069985;
    public static final int TYPE_ac_4 = 1633889588;
    public static final int TYPE_dfLa = 1684425825;
    public static final int TYPE_sinf = 1936289382;
    public static final int TYPE_dac3 = 1684103987;
    public static final int TYPE_enca = 1701733217;
    public static final int TYPE_ec_3 = 1700998451;
    public static final int TYPE_colr = 1668246642;
    public static final int TYPE_mha1 = 1835557169;
    public static final int TYPE_stco = 1937007471;
    public static final int TYPE_dvav = 1685479798;
    /**
     * When the size field holds LARGE_SIZE_MARKER, a 64-bit size follows the 8 plain bytes, hence
     * 16.
     */
    public static final int LONG_HEADER_SIZE = 16;
    public static final int TYPE_alac = 1634492771;
    public static final int TYPE_mhaC = 1835557187;
    public static final int TYPE_avc1 = 1635148593;
    public static final int TYPE_name = 1851878757;
    /**
     * The plain 8-byte header plus the 4-byte version-and-flags int that getVersion and getFlags
     * split, hence 12.
     */
    public static final int FULL_HEADER_SIZE = 12;
    public static final int TYPE_H263 = 1211250227;
    public static final int TYPE_mdia = 1835297121;
    public static final int TYPE_sgpd = 1936158820;
    public static final int TYPE_d263 = 1681012275;
    public static final int TYPE_dtsl = 1685353324;
    /**
     * A size of 1 is smaller than any header, so it cannot be a real size and instead signals that
     * a 64-bit size follows the type.
     */
    public static final int LARGE_SIZE_MARKER = 1;
    public static final int TYPE_mdat = 1835295092;
    public static final int TYPE_dOps = 1682927731;
    public static final int TYPE_dva1 = 1685479729;
    /**
     * A size of 0 marks a box that runs to the end of the file.
     */
    public static final int TO_END_SIZE_MARKER = 0;
    public static final int TYPE_smta = 1936553057;
    public static final int TYPE_moov = 1836019574;
    public static final int TYPE_alaw = 1634492791;
    public static final int TYPE_avc3 = 1635148595;
    public static final int TYPE_tkhd = 1953196132;
    public static final int TYPE_tfdt = 1952867444;
    public static final int TYPE_elst = 1701606260;
    public static final int TYPE_frma = 1718775137;
    public static final int TYPE_edts = 1701082227;
    public static final int TYPE_stpp = 1937010800;
    public static final int TYPE_saiz = 1935763834;
    public static final int TYPE_mdhd = 1835296868;
    public static final int TYPE_dtse = 1685353317;
    public static final int TYPE_udta = 1969517665;
    public static final int TYPE_avcC = 1635148611;
    public static final int TYPE_mett = 1835365492;
    /**
     * Packed type code; findLeaf, findContainer and countChildren all compare it with plain int
     * equality.
     */
    public final int type;

    public Box(int type) {
        this.type = type;
    }

    /**
     * Unpacks the high byte first, masking each byte to 0..255 before the char cast, so 0x41424344
     * gives "ABCD". The mask matters on the top byte because >> copies the sign bit: for
     * 0xFF000000, type >> 24 is -1, and only & 255 turns it into 255.
     */
    public static String typeToString(int type) {
        return new StringBuilder(4).append((char) ((type >> 24) & 255)).append((char) ((type >> 16) & 255)).append((char) ((type >> 8) & 255)).append((char) (type & 255)).toString();
    }

    @Override
    public String toString() {
        return typeToString(this.type);
    }

    /**
     * The version is the top byte of a full box's first int. The & 255 drops the sign bits that >>
     * 24 copies in, so 0x01000003 gives 1 and 0x80000000 gives 128 rather than -128.
     */
    public static int getVersion(int fullAtomInt) {
        return (fullAtomInt >> 24) & 255;
    }

    /**
     * The flags are the low 24 bits (mask 0xFFFFFF), so 0x01000003 gives 3 and the version byte
     * never leaks in.
     */
    public static int getFlags(int fullAtomInt) {
        return fullAtomInt & 16777215;
    }

    /**
     * A box whose contents stay as bytes instead of being parsed into children; data is stored as
     * passed, with no copy made here.
     */
    public static final class LeafBox extends Box {
        public final ParsableByteArray data;

        public LeafBox(int type, ParsableByteArray data) {
            super(type);
            this.data = data;
        }
    }

    /**
     * A box whose payload is itself a run of boxes; each instance gets two fresh lists, so
     * children added to one container never show up in another.
     */
    public static final class ContainerBox extends Box {
        public final List<ContainerBox> containers;
        /**
         * Set once by the constructor and never checked against the children; the caller decides
         * what position it marks.
         */
        public final long endPosition;
        public final List<LeafBox> leaves = new ArrayList();

        public ContainerBox(int type, long endPosition) {
            super(type);
            this.endPosition = endPosition;
            this.containers = new ArrayList();
        }

        /**
         * Appends without a duplicate check, so several leaves of one type can coexist, and
         * insertion order decides which one findLeaf returns.
         */
        public void addLeaf(LeafBox leafBox) {
            this.leaves.add(leafBox);
        }

        public void addContainer(ContainerBox containerBox) {
            this.containers.add(containerBox);
        }

        /**
         * Scans only the leaves, in insertion order, and returns the first match; a container of
         * the same type is never returned, and an empty list or no match gives null, so callers
         * must null-check.
         */
        @Nullable
        public LeafBox findLeaf(int type) {
            int size = this.leaves.size();
            for (int i = 0; i < size; i++) {
                LeafBox leafBox = this.leaves.get(i);
                if (leafBox.type == type) {
                    return leafBox;
                }
            }
            return null;
        }

        /**
         * Mirrors findLeaf over the container list and searches direct children only, not
         * grandchildren.
         */
        @Nullable
        public ContainerBox findContainer(int type) {
            int size = this.containers.size();
            for (int i = 0; i < size; i++) {
                ContainerBox containerBox = this.containers.get(i);
                if (containerBox.type == type) {
                    return containerBox;
                }
            }
            return null;
        }

        /**
         * Counts matches across both lists, whereas each finder looks at only one; two leaves and
         * one container of type T give 3, and no children give 0.
         */
        public int countChildren(int type) {
            int size = this.leaves.size();
            int j = 0;
            int count = 0;
            for (int i = 0; i < size; i++) {
                if (this.leaves.get(i).type == type) {
                    count++;
                }
            }
            int size2 = this.containers.size();
            while (j < size2) {
                if (this.containers.get(j).type == type) {
                    count++;
                }
                j++;
            }
            return count;
        }

        /**
         * Arrays.toString calls toString on each element, so child containers print their own
         * subtrees recursively while leaves print just their type.
         */
        @Override
        public String toString() {
            String typeString = Box.typeToString(this.type);
            String leavesString = String.valueOf(Arrays.toString(this.leaves.toArray()));
            String containersString = String.valueOf(Arrays.toString(this.containers.toArray()));
            // 22 is the combined length of the fixed labels " leaves: " (9 characters) and "
            // containers: " (13), so the builder never has to grow.
            StringBuilder stringBuilder = new StringBuilder((((String.valueOf(typeString).length() + 22) + leavesString.length()) + containersString.length()));
            stringBuilder.append(typeString).append(" leaves: ").append(leavesString).append(" containers: ").append(containersString);
            return stringBuilder.toString();
        }
    }
}
