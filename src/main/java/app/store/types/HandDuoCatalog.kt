/*
 * Builds a fixed catalog of drawable resource IDs in code, grouped into two titled sections of
 * HandItem and DuoItem entries. Nothing is read from storage or the network. The whole structure
 * is built from R.drawable constants when HandDuoCatalog is first accessed, and it is kept for the
 * life of the process. Every ID is a generated R field, so a renamed or deleted drawable breaks
 * the build rather than failing at runtime.
 */
package app.store.types

import sticker.model.ItemList
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.DuoItem
import com.zalledex.ssbqjlb.bean.DuoTypeItem
import com.zalledex.ssbqjlb.bean.HandItem
import com.zalledex.ssbqjlb.bean.HandTypeItem

/**
 * As a Kotlin object it has one shared instance, and its items list is built once. Nothing in this
 * object changes the list afterwards, so the catalog's content changes only by editing this
 * source. A new hand entry needs a hand_N cover and the parts hand_N_01 to hand_N_04 added to the
 * drawable resources. A new duo entry needs duo_N and duo_N_preview.
 */
object HandDuoCatalog {
    /**
     * This holds exactly two entries, in this order: a HandTypeItem first, then a DuoTypeItem,
     * each taking its section title as the first argument. The element type is ItemList, the
     * supertype the list declares for both, so a reader has to check each element's class before
     * using its own members. Reordering or adding a section changes which index holds which kind. The first
     * section has 20 HandItems. Each pairs one cover drawable, hand_N, with a list of exactly four
     * part drawables, hand_N_01 to hand_N_04, so the section refers to 20 + 20 × 4 = 100
     * drawables. The second section has 66 DuoItems, each pairing duo_N with duo_N_preview, so it
     * refers to 66 × 2 = 132 drawables. Numbering runs 1 to 20 and 1 to 66 with no gaps, and list
     * position is the only ordering given to either section.
     */
    val items: List<ItemList<*>> = mutableListOf(
            HandTypeItem(
                "图案",
                mutableListOf(
                    HandItem(
                        R.drawable.hand_1,
                        listOf(
                            R.drawable.hand_1_01,
                            R.drawable.hand_1_02,
                            R.drawable.hand_1_03,
                            R.drawable.hand_1_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_2,
                        listOf(
                            R.drawable.hand_2_01,
                            R.drawable.hand_2_02,
                            R.drawable.hand_2_03,
                            R.drawable.hand_2_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_3,
                        listOf(
                            R.drawable.hand_3_01,
                            R.drawable.hand_3_02,
                            R.drawable.hand_3_03,
                            R.drawable.hand_3_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_4,
                        listOf(
                            R.drawable.hand_4_01,
                            R.drawable.hand_4_02,
                            R.drawable.hand_4_03,
                            R.drawable.hand_4_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_5,
                        listOf(
                            R.drawable.hand_5_01,
                            R.drawable.hand_5_02,
                            R.drawable.hand_5_03,
                            R.drawable.hand_5_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_6,
                        listOf(
                            R.drawable.hand_6_01,
                            R.drawable.hand_6_02,
                            R.drawable.hand_6_03,
                            R.drawable.hand_6_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_7,
                        listOf(
                            R.drawable.hand_7_01,
                            R.drawable.hand_7_02,
                            R.drawable.hand_7_03,
                            R.drawable.hand_7_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_8,
                        listOf(
                            R.drawable.hand_8_01,
                            R.drawable.hand_8_02,
                            R.drawable.hand_8_03,
                            R.drawable.hand_8_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_9,
                        listOf(
                            R.drawable.hand_9_01,
                            R.drawable.hand_9_02,
                            R.drawable.hand_9_03,
                            R.drawable.hand_9_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_10,
                        listOf(
                            R.drawable.hand_10_01,
                            R.drawable.hand_10_02,
                            R.drawable.hand_10_03,
                            R.drawable.hand_10_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_11,
                        listOf(
                            R.drawable.hand_11_01,
                            R.drawable.hand_11_02,
                            R.drawable.hand_11_03,
                            R.drawable.hand_11_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_12,
                        listOf(
                            R.drawable.hand_12_01,
                            R.drawable.hand_12_02,
                            R.drawable.hand_12_03,
                            R.drawable.hand_12_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_13,
                        listOf(
                            R.drawable.hand_13_01,
                            R.drawable.hand_13_02,
                            R.drawable.hand_13_03,
                            R.drawable.hand_13_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_14,
                        listOf(
                            R.drawable.hand_14_01,
                            R.drawable.hand_14_02,
                            R.drawable.hand_14_03,
                            R.drawable.hand_14_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_15,
                        listOf(
                            R.drawable.hand_15_01,
                            R.drawable.hand_15_02,
                            R.drawable.hand_15_03,
                            R.drawable.hand_15_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_16,
                        listOf(
                            R.drawable.hand_16_01,
                            R.drawable.hand_16_02,
                            R.drawable.hand_16_03,
                            R.drawable.hand_16_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_17,
                        listOf(
                            R.drawable.hand_17_01,
                            R.drawable.hand_17_02,
                            R.drawable.hand_17_03,
                            R.drawable.hand_17_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_18,
                        listOf(
                            R.drawable.hand_18_01,
                            R.drawable.hand_18_02,
                            R.drawable.hand_18_03,
                            R.drawable.hand_18_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_19,
                        listOf(
                            R.drawable.hand_19_01,
                            R.drawable.hand_19_02,
                            R.drawable.hand_19_03,
                            R.drawable.hand_19_04
                        )
                    ),
                    HandItem(
                        R.drawable.hand_20,
                        listOf(
                            R.drawable.hand_20_01,
                            R.drawable.hand_20_02,
                            R.drawable.hand_20_03,
                            R.drawable.hand_20_04
                        )
                    ),
                ),
            ),

            DuoTypeItem(
                "胶带",
                mutableListOf(
                    DuoItem(R.drawable.duo_1, R.drawable.duo_1_preview),
                    DuoItem(R.drawable.duo_2, R.drawable.duo_2_preview),
                    DuoItem(R.drawable.duo_3, R.drawable.duo_3_preview),
                    DuoItem(R.drawable.duo_4, R.drawable.duo_4_preview),
                    DuoItem(R.drawable.duo_5, R.drawable.duo_5_preview),
                    DuoItem(R.drawable.duo_6, R.drawable.duo_6_preview),
                    DuoItem(R.drawable.duo_7, R.drawable.duo_7_preview),
                    DuoItem(R.drawable.duo_8, R.drawable.duo_8_preview),
                    DuoItem(R.drawable.duo_9, R.drawable.duo_9_preview),
                    DuoItem(R.drawable.duo_10, R.drawable.duo_10_preview),
                    DuoItem(R.drawable.duo_11, R.drawable.duo_11_preview),
                    DuoItem(R.drawable.duo_12, R.drawable.duo_12_preview),
                    DuoItem(R.drawable.duo_13, R.drawable.duo_13_preview),
                    DuoItem(R.drawable.duo_14, R.drawable.duo_14_preview),
                    DuoItem(R.drawable.duo_15, R.drawable.duo_15_preview),
                    DuoItem(R.drawable.duo_16, R.drawable.duo_16_preview),
                    DuoItem(R.drawable.duo_17, R.drawable.duo_17_preview),
                    DuoItem(R.drawable.duo_18, R.drawable.duo_18_preview),
                    DuoItem(R.drawable.duo_19, R.drawable.duo_19_preview),
                    DuoItem(R.drawable.duo_20, R.drawable.duo_20_preview),
                    DuoItem(R.drawable.duo_21, R.drawable.duo_21_preview),
                    DuoItem(R.drawable.duo_22, R.drawable.duo_22_preview),
                    DuoItem(R.drawable.duo_23, R.drawable.duo_23_preview),
                    DuoItem(R.drawable.duo_24, R.drawable.duo_24_preview),
                    DuoItem(R.drawable.duo_25, R.drawable.duo_25_preview),
                    DuoItem(R.drawable.duo_26, R.drawable.duo_26_preview),
                    DuoItem(R.drawable.duo_27, R.drawable.duo_27_preview),
                    DuoItem(R.drawable.duo_28, R.drawable.duo_28_preview),
                    DuoItem(R.drawable.duo_29, R.drawable.duo_29_preview),
                    DuoItem(R.drawable.duo_30, R.drawable.duo_30_preview),
                    DuoItem(R.drawable.duo_31, R.drawable.duo_31_preview),
                    DuoItem(R.drawable.duo_32, R.drawable.duo_32_preview),
                    DuoItem(R.drawable.duo_33, R.drawable.duo_33_preview),
                    DuoItem(R.drawable.duo_34, R.drawable.duo_34_preview),
                    DuoItem(R.drawable.duo_35, R.drawable.duo_35_preview),
                    DuoItem(R.drawable.duo_36, R.drawable.duo_36_preview),
                    DuoItem(R.drawable.duo_37, R.drawable.duo_37_preview),
                    DuoItem(R.drawable.duo_38, R.drawable.duo_38_preview),
                    DuoItem(R.drawable.duo_39, R.drawable.duo_39_preview),
                    DuoItem(R.drawable.duo_40, R.drawable.duo_40_preview),
                    DuoItem(R.drawable.duo_41, R.drawable.duo_41_preview),
                    DuoItem(R.drawable.duo_42, R.drawable.duo_42_preview),
                    DuoItem(R.drawable.duo_43, R.drawable.duo_43_preview),
                    DuoItem(R.drawable.duo_44, R.drawable.duo_44_preview),
                    DuoItem(R.drawable.duo_45, R.drawable.duo_45_preview),
                    DuoItem(R.drawable.duo_46, R.drawable.duo_46_preview),
                    DuoItem(R.drawable.duo_47, R.drawable.duo_47_preview),
                    DuoItem(R.drawable.duo_48, R.drawable.duo_48_preview),
                    DuoItem(R.drawable.duo_49, R.drawable.duo_49_preview),
                    DuoItem(R.drawable.duo_50, R.drawable.duo_50_preview),
                    DuoItem(R.drawable.duo_51, R.drawable.duo_51_preview),
                    DuoItem(R.drawable.duo_52, R.drawable.duo_52_preview),
                    DuoItem(R.drawable.duo_53, R.drawable.duo_53_preview),
                    DuoItem(R.drawable.duo_54, R.drawable.duo_54_preview),
                    DuoItem(R.drawable.duo_55, R.drawable.duo_55_preview),
                    DuoItem(R.drawable.duo_56, R.drawable.duo_56_preview),
                    DuoItem(R.drawable.duo_57, R.drawable.duo_57_preview),
                    DuoItem(R.drawable.duo_58, R.drawable.duo_58_preview),
                    DuoItem(R.drawable.duo_59, R.drawable.duo_59_preview),
                    DuoItem(R.drawable.duo_60, R.drawable.duo_60_preview),
                    DuoItem(R.drawable.duo_61, R.drawable.duo_61_preview),
                    DuoItem(R.drawable.duo_62, R.drawable.duo_62_preview),
                    DuoItem(R.drawable.duo_63, R.drawable.duo_63_preview),
                    DuoItem(R.drawable.duo_64, R.drawable.duo_64_preview),
                    DuoItem(R.drawable.duo_65, R.drawable.duo_65_preview),
                    DuoItem(R.drawable.duo_66, R.drawable.duo_66_preview),
                ),
            )
    )
}
