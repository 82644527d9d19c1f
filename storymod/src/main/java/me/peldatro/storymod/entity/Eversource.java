/*
 * Defines a Chicken subtype that replaces any dropped stack matching Items.f_42521_ with one item
 * picked at random from DROPS. When a player uses GOLDEN_SEEDS on it, the server side plays a
 * sound, passes Items.f_42521_ to m_19998_, emits a game event and hands the stack to m_142075_.
 * Several other inherited methods are overridden with fixed results: 2, false, null or an empty
 * body.
 */
package me.peldatro.storymod.entity;

import me.peldatro.storymod.init.StoryModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class Eversource extends Chicken {
    /**
     * Holds 62 entries and is built when the class loads, so the spawn egg registry object must
     * resolve by then. Items.f_42640_ is listed twice, giving it 2 in 62 odds against 1 in 62 for
     * each other entry.
     */
    private static final Item[] DROPS = {
            StoryModItems.EVERSOURCE_SPAWN_EGG.get(),
            Items.f_42547_,Items.f_42548_,Items.f_42549_,Items.f_42550_,Items.f_42551_,Items.f_42552_,Items.f_42553_,Items.f_42554_,Items.f_42555_,Items.f_42556_,Items.f_42557_,
            Items.f_42558_,Items.f_42559_,Items.f_42560_,Items.f_42561_,Items.f_42563_,Items.f_42564_,Items.f_42566_,
            Items.f_42567_,Items.f_42621_,Items.f_42622_,Items.f_42623_,Items.f_42624_,
            Items.f_42625_,Items.f_42626_,Items.f_42627_,Items.f_42628_,
            Items.f_42629_,Items.f_42630_,Items.f_42631_,Items.f_42633_,Items.f_42634_,Items.f_42635_,
            Items.f_42636_,Items.f_42638_,Items.f_42639_,Items.f_42640_,Items.f_42640_,Items.f_42641_,
            Items.f_42643_,Items.f_42642_,Items.f_42644_,Items.f_42645_,Items.f_42646_,
            Items.f_42595_,Items.f_42596_,Items.f_42597_,Items.f_42598_,Items.f_42599_,Items.f_42600_,
            Items.f_42601_,Items.f_42602_,Items.f_42603_,Items.f_42604_,Items.f_42605_,Items.f_42606_,
            Items.f_42607_,Items.f_42609_,Items.f_42608_,Items.f_42610_,Items.f_42611_
    };

    public Eversource(EntityType<? extends Eversource> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder getEversourceAttributes() {
        // Starts from Mob.m_21552_() and sets two attributes, to 6.0 and 0.25.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    // Dropped eggs are swapped for a random entry of DROPS
    public ItemEntity m_5552_(ItemStack itemStack, float height) {
        if(itemStack.m_150930_(Items.f_42521_)) {
            // DROPS.length (62) is the bound for the index. The replacement is a new single-item
            // stack, so the count of the original stack is dropped.
            ItemStack spawnEgg = new ItemStack(DROPS[this.f_19796_.m_188503_(DROPS.length)]);
            return super.m_5552_(spawnEgg, height);
        }
        // Stacks of any other item pass through unchanged.
        return super.m_5552_(itemStack, height);
    }

    public int m_213860_() {
        return 2;
    }

    public boolean m_6785_(double distanceFromPlayer) {
        return false;
    }

    public boolean m_28264_() {
        return false;
    }

    /**
     * Ignores the flag, so the value that m_28264_ reports stays false.
     */
    public void m_28273_(boolean flag) { }

    public Chicken m_142606_(ServerLevel level, AgeableMob mob) {
        // Returns null rather than creating a new Chicken.
        return null;
    }

    public boolean m_5957_() {
        return false;
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if(stack.m_150930_(StoryModItems.GOLDEN_SEEDS.get())) {
            // The sound, drop, event and m_142075_ call run only when f_19853_.f_46443_ is false,
            // while both sides return the result below.
            if (!this.f_19853_.f_46443_) {
                // The pitch is the difference of two random draws scaled by 0.2 around 1.0; for
                // example, draws of 0.7 and 0.2 give 0.5 * 0.2 + 1.0 = 1.1.
                this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
                this.m_19998_(Items.f_42521_);
                this.m_146850_(GameEvent.f_157810_);
                // Called after the drop, with the same stack that was checked above.
                this.m_142075_(player, hand, stack);
            }
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else
            return super.m_6071_(player, hand);
    }

}
