#!/usr/bin/env python3
"""Writes the stub server's media files into files/ (run once; the outputs are kept in the tree):
sample.mp4 - a 1 second, 16x16 H.264 (baseline) video of 10 grey frames, each an IDR frame of one
             intra 16x16 DC-predicted macroblock with no residual;
thumb.png  - a 16x16 RGB picture of one colour.
"""
import os
import struct
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))


class Bits:
    def __init__(self):
        self.bits = []

    def u(self, n, v):
        for i in range(n - 1, -1, -1):
            self.bits.append((v >> i) & 1)

    def ue(self, v):
        v += 1
        n = v.bit_length()
        self.u(n - 1, 0)
        self.u(n, v)

    def se(self, v):
        self.ue(2 * v - 1 if v > 0 else -2 * v)

    def trailing(self):
        self.bits.append(1)
        while len(self.bits) % 8:
            self.bits.append(0)

    def bytes(self):
        out = bytearray()
        for i in range(0, len(self.bits), 8):
            b = 0
            for bit in self.bits[i:i + 8]:
                b = (b << 1) | bit
            out.append(b)
        return bytes(out)


def nal(ref_idc, kind, rbsp):
    out = bytearray([(ref_idc << 5) | kind])
    zeros = 0
    for b in rbsp:
        if zeros >= 2 and b <= 3:
            out.append(3)
            zeros = 0
        out.append(b)
        zeros = zeros + 1 if b == 0 else 0
    return bytes(out)


def sps():
    b = Bits()
    b.u(8, 66)      # profile_idc: baseline
    b.u(8, 0xC0)    # constraint_set0/1
    b.u(8, 10)      # level_idc 1.0
    b.ue(0)         # seq_parameter_set_id
    b.ue(0)         # log2_max_frame_num_minus4
    b.ue(2)         # pic_order_cnt_type
    b.ue(1)         # max_num_ref_frames
    b.u(1, 0)       # gaps_in_frame_num_value_allowed_flag
    b.ue(0)         # pic_width_in_mbs_minus1
    b.ue(0)         # pic_height_in_map_units_minus1
    b.u(1, 1)       # frame_mbs_only_flag
    b.u(1, 1)       # direct_8x8_inference_flag
    b.u(1, 0)       # frame_cropping_flag
    b.u(1, 0)       # vui_parameters_present_flag
    b.trailing()
    return nal(3, 7, b.bytes())


def pps():
    b = Bits()
    b.ue(0)         # pic_parameter_set_id
    b.ue(0)         # seq_parameter_set_id
    b.u(1, 0)       # entropy_coding_mode_flag: CAVLC
    b.u(1, 0)       # bottom_field_pic_order_in_frame_present_flag
    b.ue(0)         # num_slice_groups_minus1
    b.ue(0)         # num_ref_idx_l0_default_active_minus1
    b.ue(0)         # num_ref_idx_l1_default_active_minus1
    b.u(1, 0)       # weighted_pred_flag
    b.u(2, 0)       # weighted_bipred_idc
    b.se(0)         # pic_init_qp_minus26
    b.se(0)         # pic_init_qs_minus26
    b.se(0)         # chroma_qp_index_offset
    b.u(1, 1)       # deblocking_filter_control_present_flag
    b.u(1, 0)       # constrained_intra_pred_flag
    b.u(1, 0)       # redundant_pic_cnt_present_flag
    b.trailing()
    return nal(3, 8, b.bytes())


def idr_slice(idr_pic_id):
    b = Bits()
    b.ue(0)         # first_mb_in_slice
    b.ue(7)         # slice_type: I (all slices)
    b.ue(0)         # pic_parameter_set_id
    b.u(4, 0)       # frame_num
    b.ue(idr_pic_id)
    b.u(1, 0)       # no_output_of_prior_pics_flag
    b.u(1, 0)       # long_term_reference_flag
    b.se(0)         # slice_qp_delta
    b.ue(1)         # disable_deblocking_filter_idc: off
    b.ue(3)         # mb_type I_16x16_2_0_0: DC prediction, no coded residual
    b.ue(0)         # intra_chroma_pred_mode: DC
    b.se(0)         # mb_qp_delta
    b.u(1, 1)       # Intra16x16DCLevel coeff_token: no coefficients (nC 0)
    b.trailing()
    return nal(3, 5, b.bytes())


def box(kind, payload):
    return struct.pack('>I', 8 + len(payload)) + kind + payload


def full_box(kind, version, flags, payload):
    return box(kind, struct.pack('>I', (version << 24) | flags) + payload)


MATRIX = struct.pack('>9I', 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)


def mp4(frames=10, fps=10):
    s, p = sps(), pps()
    samples = [struct.pack('>I', len(f)) + f for f in (idr_slice(i % 2) for i in range(frames))]
    ftyp = box(b'ftyp', b'isom' + struct.pack('>I', 512) + b'isomiso2avc1mp41')
    avcc = box(b'avcC', bytes([1, 66, 0xC0, 10, 0xFF, 0xE1]) + struct.pack('>H', len(s)) + s
               + bytes([1]) + struct.pack('>H', len(p)) + p)
    avc1 = box(b'avc1', bytes(6) + struct.pack('>H', 1) + bytes(16) + struct.pack('>HH', 16, 16)
               + struct.pack('>II', 0x480000, 0x480000) + bytes(4) + struct.pack('>H', 1) + bytes(32)
               + struct.pack('>Hh', 0x18, -1) + avcc)

    def moov(chunk_offset):
        stbl = box(b'stbl',
                   full_box(b'stsd', 0, 0, struct.pack('>I', 1) + avc1)
                   + full_box(b'stts', 0, 0, struct.pack('>III', 1, frames, 1))
                   + full_box(b'stsc', 0, 0, struct.pack('>IIII', 1, 1, frames, 1))
                   + full_box(b'stsz', 0, 0, struct.pack('>II', 0, frames) + b''.join(struct.pack('>I', len(x)) for x in samples))
                   + full_box(b'stco', 0, 0, struct.pack('>II', 1, chunk_offset)))
        minf = box(b'minf',
                   full_box(b'vmhd', 0, 1, bytes(8))
                   + box(b'dinf', full_box(b'dref', 0, 0, struct.pack('>I', 1) + full_box(b'url ', 0, 1, b'')))
                   + stbl)
        mdia = box(b'mdia',
                   full_box(b'mdhd', 0, 0, struct.pack('>IIIIHH', 0, 0, fps, frames, 0x55C4, 0))
                   + full_box(b'hdlr', 0, 0, bytes(4) + b'vide' + bytes(12) + b'VideoHandler\0')
                   + minf)
        duration_ms = frames * 1000 // fps
        tkhd = full_box(b'tkhd', 0, 3, struct.pack('>IIIII', 0, 0, 1, 0, duration_ms) + bytes(8)
                        + struct.pack('>hhhH', 0, 0, 0, 0) + MATRIX + struct.pack('>II', 16 << 16, 16 << 16))
        mvhd = full_box(b'mvhd', 0, 0, struct.pack('>IIII', 0, 0, 1000, duration_ms) + struct.pack('>IH', 0x10000, 0x100)
                        + bytes(10) + MATRIX + bytes(24) + struct.pack('>I', 2))
        return box(b'moov', mvhd + box(b'trak', tkhd + mdia))

    head = len(ftyp) + len(moov(0)) + 8
    return ftyp + moov(head) + box(b'mdat', b''.join(samples))


def png(width=16, height=16, rgb=(0xE5, 0x39, 0x35)):
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xFFFFFFFF)
    raw = b''.join(b'\0' + bytes(rgb) * width for _ in range(height))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


if __name__ == '__main__':
    os.makedirs(os.path.join(HERE, 'files'), exist_ok=True)
    with open(os.path.join(HERE, 'files', 'sample.mp4'), 'wb') as f:
        f.write(mp4())
    with open(os.path.join(HERE, 'files', 'thumb.png'), 'wb') as f:
        f.write(png())
