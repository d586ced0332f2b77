/*
 * Exercises a shared-memory block that stores typed values back to back, and a component factory
 * keyed by an integer id. Values written through one block are read by a second block opened over
 * the same address and capacity. The factory resolves builders and options from the annotation on
 * the component's implementation class.
 */
package com.tencent.gaya

import android.content.Context
import com.tencent.gaya.foundation.internal.SharedMemoryBlock
import com.tencent.gaya.framework.Component
import com.tencent.gaya.framework.ComponentRefer
import com.tencent.gaya.framework.SDKFactory
import com.tencent.gaya.framework.annotation.SDKCompRefer
import com.tencent.gaya.framework.exception.ShammWriteDataException
import com.tencent.gaya.framework.interfaces.IBuilder
import com.tencent.gaya.framework.interfaces.IKVOptions
import f.p.b.a.e_2
import f.p.b.a.h_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.DataOutputStream

interface Engine : Component

/**
 * The annotation lists two builder classes in order and one options class, and the lookups below
 * search these lists.
 */
@SDKCompRefer(builderClasses = [NameBuilder::class, EngineBuilder::class], optionsClasses = [EngineOptions::class])
class EngineImpl : Engine

class NameBuilder : IBuilder<String> {
    override fun build(context: Context) = "engine"
}

class EngineBuilder : IBuilder<Engine> {
    override fun build(context: Context) = EngineImpl()
}

class EngineOptions : IKVOptions

class EngineFactory(id: Int) : SDKFactory(id) {
    override fun loadComponentRefers() = listOf(ComponentRefer(Engine::class.java, EngineImpl::class.java))
}

/**
 * Serialises as a four-byte floor followed by the name's bytes. Reading takes the int, then the
 * remaining bytes as the name.
 */
class Place : h_2() {
    var name = ""
    var floor = 0

    override fun writeTo(out: DataOutputStream, encoding: String) {
        out.writeInt(floor)
        out.write(name.toByteArray(charset(encoding)))
    }

    override fun readFrom(input: e_2) {
        floor = input.readInt()
        name = String(input.readBytes(), charset(input.b))
    }
}

@RunWith(RobolectricTestRunner::class)
class GayaTest {
    @Test fun blockWritesTypedValuesThatABlockOverTheSameMemoryReadsBack() {
        val block = SharedMemoryBlock(1, 64)
        assertTrue(block.available())
        assertEquals(4, block.writeInt(42))
        assertEquals(8, block.writeDouble(2.5))
        assertEquals(1, block.write(true))
        // Six bytes for five characters, so é takes two.
        assertEquals(6, block.writeString("héllo"))
        assertEquals(2, block.writeShort(7))
        val placeLength = block.writeJceStruct(Place().apply { name = "hall"; floor = 3 })
        // Floor 3 plus "hall" gives 4 + 4 = 8 bytes.
        assertEquals(8, placeLength)

        // Offsets follow the write order: int at 0, double at 4, bool at 12, string at 13, short
        // at 19, and the struct at 13 + 6 + 2 = 21.
        val view = SharedMemoryBlock(block.address, block.capacity())
        assertEquals(42, view.readInt(0))
        assertEquals(2.5, view.readDouble(4), 0.0)
        assertTrue(view.readBool(12))
        assertEquals("héllo", view.readString(13, 6))
        assertEquals(7.toShort(), view.readShort())
        val place = view.readJceStruct(21, placeLength, Place::class.java)
        assertEquals("hall" to 3, place.name to place.floor)
    }

    @Test fun blockWritesNothingForNullAndRefusesUnknownTypes() {
        val block = SharedMemoryBlock(2, 0)
        // A requested size of 0 yields a capacity of 1024 bytes.
        assertEquals(1024, block.capacity())
        // Null and the empty string store nothing and report 0 bytes. A type the block does not
        // handle throws ShammWriteDataException.
        assertEquals(0, block.write(null))
        assertEquals(0, block.writeString(""))
        try {
            block.write(Any())
            throw AssertionError("stored an unknown type")
        } catch (expected: ShammWriteDataException) {
        }
    }

    @Test fun factoryOfAnIdHandsOutTheFirstFittingBuilderAndOptionsOfItsComponent() {
        val factory = EngineFactory(7)
        // Constructing the factory registers it under id 7, so create(7) hands back that same
        // instance.
        assertSame(factory, SDKFactory.create(7).build(RuntimeEnvironment.getApplication()))
        // Asking for any IBuilder returns NameBuilder because it is listed first. Asking for
        // EngineBuilder skips ahead to it.
        assertTrue(SDKFactory.newBuilder(7, Engine::class.java, IBuilder::class.java) is NameBuilder)
        assertTrue(SDKFactory.newBuilder(7, Engine::class.java, EngineBuilder::class.java) is EngineBuilder)
        assertTrue(SDKFactory.newKVOptions(7, Engine::class.java, EngineOptions::class.java) is EngineOptions)
        // No factory exists for id 8, so the lookup returns null.
        assertNull(SDKFactory.newBuilder(8, Engine::class.java, EngineBuilder::class.java))
    }
}
