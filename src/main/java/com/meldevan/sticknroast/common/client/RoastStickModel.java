/*
 * Wraps an item's baked model so its look follows the held stack. The override resolver picks
 * useModel when the holding entity is using this very stack, and baseModel otherwise. If the
 * stack's tag holds a non-empty "Inventory", it builds a new CompositeRoastStickModel that merges
 * the chosen model's quads with each contained item's quads, transformed to sit stacked along it.
 * All other queries on the wrapper go straight to baseModel.
 */
package com.meldevan.sticknroast.common.client;

import com.google.common.base.Preconditions;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.mojang.math.Transformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemModelGenerator;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.SimpleModelState;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;
import org.joml.Vector4f;

/**
 * 烤肉串模型包装器
 */
public class RoastStickModel implements BakedModel {
    /**
     * One generator, shared by every composite, that turns flat item models into geometry.
     */
    private static final ItemModelGenerator ITEM_MODEL_GENERATOR = new ItemModelGenerator();
    /**
     * Kept so ingredient models can be looked up and baked later, when an override is resolved.
     */
    private final ModelBakery bakery;
    private final BakedModel baseModel;
    private final BakedModel useModel;
    private final ItemOverrides itemOverrides;
    
    public RoastStickModel(ModelBakery bakery, BakedModel baseModel, BakedModel useModel) {
        this.bakery = bakery;
        // Null models fail here at construction instead of at first render.
        this.baseModel = Preconditions.checkNotNull(baseModel);
        this.useModel = Preconditions.checkNotNull(useModel);
        itemOverrides = new ItemOverrides() {
            @Nonnull
            @Override
            public BakedModel m_173464_(BakedModel model, ItemStack stack, @Nullable ClientLevel world, @Nullable LivingEntity entity, int seed) {
                CompoundTag nbt = stack.m_41783_();
                // Needs a non-null entity with entity.m_6117_() true and entity.m_21211_() being
                // this same ItemStack object; the check compares references, so a copy with equal
                // contents does not select useModel.
                boolean isBeingUsed = entity != null && entity.m_6117_() && entity.m_21211_() == stack;
                BakedModel baseToUse = isBeingUsed ? useModel : baseModel;
                
                // Without the tag, or with every slot empty, the plain chosen model is returned.
                if (nbt != null && nbt.m_128441_("Inventory")) {
                    List<ItemStack> contents = getContentsFromTag(nbt);
                    if (!contents.isEmpty()) {
                        // A fresh composite is built on every resolution; it wraps whichever of
                        // the use or idle models was chosen, so both show the contents.
                        return new CompositeRoastStickModel(bakery, contents, baseToUse);
                    }
                }
                return baseToUse;
            }
        };
    }
    
    private List<ItemStack> getContentsFromTag(CompoundTag nbt) {
        List<ItemStack> contents = new ArrayList<>();
        if (nbt.m_128441_("Inventory")) {
            // Four slots; the composite indexes its four ROTATION angles by content position, so
            // the content count must stay within four.
            ItemStackHandler inventory = new ItemStackHandler(4);
            inventory.deserializeNBT(nbt.m_128469_("Inventory"));
            for (int i = 0; i < inventory.getSlots(); i++) {
                ItemStack stack = inventory.getStackInSlot(i);
                // Empty slots are skipped, so positions count only filled slots: slots [A, empty,
                // B] give [A, B], and B takes index 1.
                if (!stack.m_41619_()) {
                    contents.add(stack);
                }
            }
        }
        return contents;
    }
    
    @Nonnull
    @Override
    public ItemOverrides m_7343_() {
        return itemOverrides;
    }
    
    @Override
    @Nonnull
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, 
                                   @Nonnull RandomSource rand, ModelData data, @Nullable RenderType renderType) {
        // Quads always come from baseModel, so rendering without override resolution never shows
        // contents or the use model.
        return baseModel.getQuads(state, side, rand, data, renderType);
    }
    
    @Nonnull
    @Override
    public List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction side, RandomSource rand) {
        return baseModel.m_213637_(state, side, rand);
    }
    
    /**
     * This flag, like the others below, the sprite and the transforms, comes from baseModel, never
     * useModel.
     */
    @Override
    public boolean m_7539_() {
        return baseModel.m_7539_();
    }
    
    @Override
    public boolean m_7541_() {
        return baseModel.m_7541_();
    }
    
    @Override
    public boolean m_7547_() {
        return baseModel.m_7547_();
    }
    
    @Override
    public boolean m_7521_() {
        return baseModel.m_7521_();
    }
    
    @Override
    @Nonnull
    public TextureAtlasSprite m_6160_() {
        return baseModel.m_6160_();
    }
    
    @Override
    public ItemTransforms m_7442_() {
        return baseModel.m_7442_();
    }
    
    // 内部类：渲染内容物的模型
    private static class CompositeRoastStickModel implements BakedModel {
        /**
         * Quads for a null side; filled once in the constructor and returned directly by getQuads.
         */
        private final List<BakedQuad> genQuads;
        /**
         * One list per direction, holding both the wrapped model's quads and the transformed
         * ingredient quads.
         */
        private final Map<Direction, List<BakedQuad>> faceQuads;
        private final BakedModel originalModel;
        /**
         * Alternating signs tilt stacked pieces in opposite directions, one angle per content
         * index.
         */
        private static final float[] ROTATION = {5f, -5f, 5f, -5f};
        
        public CompositeRoastStickModel(ModelBakery bakery, List<ItemStack> contents, BakedModel baseModel) {
            this.originalModel = baseModel;
            this.genQuads = new ArrayList<>();
            this.faceQuads = new EnumMap<>(Direction.class);
            
            // 初始化face quads map
            for (Direction dir : Direction.values()) {
                // Every direction gets a list up front, so the get(dir) calls below never return
                // null.
                faceQuads.put(dir, new ArrayList<>());
            }

            // Reseeded to 0 before each base query, so those quads come out the same for every
            // pass and side; the ingredient loop reuses the source without reseeding.
            RandomSource random = RandomSource.m_216335_(0L);

            // 添加原始烤肉串quads
            for (BakedModel pass : baseModel.getRenderPasses(ItemStack.f_41583_, false)) {
                random.m_188584_(0L);
                genQuads.addAll(pass.getQuads(null, null, random, ModelData.EMPTY, null));
                for (Direction dir : Direction.values()) {
                    random.m_188584_(0L);
                    faceQuads.get(dir).addAll(pass.getQuads(null, dir, random, ModelData.EMPTY, null));
                }
            }

            // 添加内容物的quads
            for (int i = 0; i < contents.size(); i++) {
                ItemStack ingredientStack = contents.get(i);
                // A null model skips the ingredient, but i still advances, so its height and angle
                // stay unused.
                BakedModel ingredientModel = getIngredientModel(bakery, ingredientStack);
                
                if (ingredientModel != null) {
                    // 创建变换矩阵
                    PoseStack transform = new PoseStack();
                    float yOffset = 0.6f;
                    // Height grows by 0.125 per index: 0.6, 0.725, 0.85, 0.975 for indices 0 to 3,
                    // at fixed x 0.3125 and z 0.3375. Since each call multiplies onto the pose, a
                    // vertex is rotated by ROTATION[i], then by 90 degrees, then scaled by 0.35,
                    // then translated.
                    transform.m_85837_(0.3125, yOffset + i * 0.125f, 0.3375);
                    transform.m_85841_(0.35f, 0.35f, 0.35f);
                    transform.m_252781_(Axis.f_252529_.m_252977_(90f));
                    transform.m_252781_(Axis.f_252392_.m_252977_(ROTATION[i]));
                    
                    // 应用变换到获取的quads
                    for (BakedModel pass : ingredientModel.getRenderPasses(ingredientStack, false)) {
                        // Each direction's quads go into the list for that same direction.
                        for (Direction dir : Direction.values()) {
                            List<BakedQuad> quads = pass.getQuads(null, dir, random, ModelData.EMPTY, null);
                            for (BakedQuad quad : quads) {
                                faceQuads.get(dir).add(transformQuad(quad, transform));
                            }
                        }
                        
                        List<BakedQuad> genQuadsList = pass.getQuads(null, null, random, ModelData.EMPTY, null);
                        for (BakedQuad quad : genQuadsList) {
                            genQuads.add(transformQuad(quad, transform));
                        }
                    }
                }
            }
        }
        
        // 获取内容物的模型
        private BakedModel getIngredientModel(ModelBakery bakery, ItemStack stack) {
            ResourceLocation itemIdentifier = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
            // Looks up the "inventory" variant of the item's model.
            ModelResourceLocation modelId = new ModelResourceLocation(itemIdentifier, "inventory");
            
            UnbakedModel unbakedModel = bakery.m_119341_(modelId);
            // An unknown model yields null, and the caller then skips that ingredient.
            if (unbakedModel == null) {
                return null;
            }
            
            // A SimpleModelState built from Transformation.m_121093_(); placement comes from
            // transformQuad instead.
            ModelState modelState = new SimpleModelState(Transformation.m_121093_());
            
            // The name is namespace sticknroast plus "stick_with_" and the item path with ':'
            // swapped for '_': path cooked_beef gives sticknroast:stick_with_cooked_beef.
            ResourceLocation uniqueName = new ResourceLocation("sticknroast", 
                "stick_with_" + itemIdentifier.m_135815_().replace(':', '_'));
            
            // Built as an inner instance of this bakery; materials resolve through each material's
            // m_119204_.
            ModelBaker baker = bakery.new ModelBakerImpl(
                (location, material) -> material.m_119204_(), uniqueName);
            
            // 如果是基础物品模型，需要使用ITEM_MODEL_GENERATOR来生成烘焙模型
            if (unbakedModel instanceof BlockModel itemModel && itemModel.m_111490_() == ModelBakery.f_119232_) {
                // Reached only when m_111490_() is that exact instance, since the check uses ==.
                // 使用ITEM_MODEL_GENERATOR生成烘焙模型
                return ITEM_MODEL_GENERATOR.m_111670_(Material::m_119204_, itemModel)
                        .m_111449_(baker, itemModel, Material::m_119204_, modelState, uniqueName, false);
            }
            
            // 其他类型的模型使用标准方法烘焙
            return unbakedModel.m_7611_(baker, Material::m_119204_, modelState, uniqueName);
        }
        
        // 变换单个quad
        private BakedQuad transformQuad(BakedQuad quad, PoseStack transform) {
            // Cloned so the source quad, which stays part of the ingredient's model, is not
            // changed.
            int[] vertexData = quad.m_111303_().clone();
            Matrix4f matrix = transform.m_85850_().m_252922_();
            // Eight ints per vertex: the loop rewrites the position at offsets 0 to 2, the int at
            // 3 and the int at 6, and leaves the rest, including offset 7, as they were.
            final int vSize = 8;
            
            for (int i = 0; i < vertexData.length / vSize; i++) {
                int idx = i * vSize;
                float x = Float.intBitsToFloat(vertexData[idx]);
                float y = Float.intBitsToFloat(vertexData[idx + 1]);
                float z = Float.intBitsToFloat(vertexData[idx + 2]);
                
                Vector4f position = new Vector4f(x, y, z, 1f);
                // With w set to 1, the matrix's translation applies as well as its rotation and
                // scale.
                position.mul(matrix);
                
                vertexData[idx] = Float.floatToRawIntBits(position.x());
                vertexData[idx + 1] = Float.floatToRawIntBits(position.y());
                vertexData[idx + 2] = Float.floatToRawIntBits(position.z());
                // All bits set in the colour int.
                vertexData[idx + 3] = -1;
                // Puts 15 into bits 20 to 23 and bits 4 to 7, which is 15728880, the highest value
                // of both packed light fields, so ingredients ignore the surrounding light.
                vertexData[idx + 6] = 15 << 20 | 15 << 4;
            }
            
            // A tint index of -1 disables tinting; the face direction and sprite come from the
            // source quad, and shading is off.
            return new BakedQuad(vertexData, -1, quad.m_111306_(), quad.m_173410_(), false);
        }
        
        @Override
        public List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction side, 
                                       RandomSource rand) {
            // Routes to getQuads; the random source plays no part in the result.
            return getQuads(state, side, rand, ModelData.EMPTY, null);
        }
        
        @Override
        @Nonnull
        public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, 
                                       @Nonnull RandomSource rand, ModelData data, @Nullable RenderType renderType) {
            // A null side gives genQuads; getOrDefault answers any side without a list with an
            // empty one.
            return side == null ? genQuads : faceQuads.getOrDefault(side, Collections.emptyList());
        }
        
        /**
         * These flags, the sprite and the transforms come from the wrapped use or idle model
         * chosen at resolution.
         */
        @Override
        public boolean m_7539_() {
            return originalModel.m_7539_();
        }
        
        @Override
        public boolean m_7541_() {
            return originalModel.m_7541_();
        }
        
        @Override
        public boolean m_7547_() {
            return originalModel.m_7547_();
        }
        
        @Override
        public boolean m_7521_() {
            return originalModel.m_7521_();
        }
        
        @Override
        @Nonnull
        public TextureAtlasSprite m_6160_() {
            return originalModel.m_6160_();
        }
        
        @Override
        public ItemTransforms m_7442_() {
            return originalModel.m_7442_();
        }
        
        @Override
        public ItemOverrides m_7343_() {
            // Returns the fixed ItemOverrides.f_111734_, not the outer override logic.
            return ItemOverrides.f_111734_;
        }
    }
}
