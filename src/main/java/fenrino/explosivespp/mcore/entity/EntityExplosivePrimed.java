/*
 * Runs a placed explosive as a world entity. Each tick it moves under a small downward pull and
 * drag, counts its fuse down and puffs smoke until the fuse passes zero. Then the integer type
 * picks what happens. Types 22, 25 and 26 stay alive and use the fuse, now counting below zero, as
 * a clock for an effect spread over many ticks. Every other type is removed and handed to
 * explode() for a one-shot change to blocks or entities. Changes to blocks and spawned entities
 * happen only on the server, and fuse, type, explosionpower, the spawn position and the
 * spawned-TNT count are saved to NBT so a timed effect resumes where it stopped.
 */
package fenrino.explosivespp.mcore.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import fenrino.explosivespp.ExplosivesPP;
import fenrino.explosivespp.mcore.ext.build.BlockActions;
import fenrino.structgen.StructLib;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityExplosivePrimed extends Entity {

	/**
	 * Blast strength for the plain cases; the radius-based effects truncate it to an int, so power
	 * 4.9 gives radius 4.
	 */
	float explosionpower;

	/**
	 * Ticks left before the effect. It drops by one every tick with no floor, and types 22, 25 and
	 * 26 read its negative value as ticks since ignition.
	 */
	public int fuse;
	
	/**
	 * Handed to every primed TNT that types 14, 18 and 26 spawn. Only the positioned constructors
	 * set it.
	 */
	private EntityLivingBase tntPlacedBy;
	
	/**
	 * Spawn position cast to int, which truncates toward zero, so x -3.5 is stored as -3.
	 */
	protected int initX;
	protected int initY;
	protected int initZ;
	/**
	 * Null for plain TNT and for the world-only constructor, since only the full constructor sets
	 * it.
	 */
	public String texturename;
	/**
	 * Selects behaviour in func_70071_h_ and explode(). Only 22, 25 and 26 are handled across
	 * several ticks; unlisted values fall to the default blast.
	 */
	int type;
	/** Primed TNT spawned so far by type 26. */
	int tnts;
	
	/**Generic entity constructor*/
	public EntityExplosivePrimed(World world) {
	// With only this constructor, type, fuse and explosionpower are 0 until func_70037_a fills
	// them from NBT.
	super(world);
	this.field_70156_m = true;
	this.func_70105_a(0.98F, 0.98F);
	this.field_70129_M = this.field_70131_O / 2.0F;
	}
	
	/**Constructor for regular TNT, other explosives use more specific constructors*/
	public EntityExplosivePrimed(World world, double x, double y, double z,
		EntityLivingBase placer) {
		this(world);
		this.func_70107_b(x, y, z);
		// A random heading in [0, 2π) splits a 0.02 push between field_70159_w and field_70179_y,
		// while field_70181_x, the component the tick pulls down by 0.04, starts at 0.2, so the
		// entity pops up and drifts a little in a random direction.
		float heading = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = -(float)Math.sin(heading) * 0.02F;
		this.field_70181_x = 0.2F;
		this.field_70179_y = -(float)Math.cos(heading) * 0.02F;
		this.fuse = 80;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		// Both positioned constructors record initX/initY/initZ, where type 25 digs.
		this.initX = (int) x;
		this.initY = (int) y;
		this.initZ = (int) z;
		this.tntPlacedBy = placer;
		// Power of regular TNT, the mod's tntpower; type stays 0 for a plain blast.
		this.explosionpower = 2.0F;
	}
	
	/**Constructor for other explosives*/
	public EntityExplosivePrimed(World world, double x, double y, double z,
		EntityLivingBase placer, float explosionp, int fuse, String texturename, int type) {
		// Same start-up as the TNT constructor, but fuse, power, texture name and type come from
		// the caller.
		this(world);
		this.func_70107_b(x, y, z);
		float heading = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = -(float)Math.sin(heading) * 0.02F;
		this.field_70181_x = 0.2F;
		this.field_70179_y = -(float)Math.cos(heading) * 0.02F;
		this.fuse = fuse;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.initX = (int) x;
		this.initY = (int) y;
		this.initZ = (int) z;
		this.tntPlacedBy = placer;
		this.explosionpower = explosionp;
		this.texturename = texturename;
		this.type = type;
		}

	protected void func_70088_a() {
	}

	protected boolean func_70041_e_() {
	return false;
	}

	/**
	* Returns true if it's possible to attack this entity with an item.
	*/
	public boolean func_70067_L() {
	return !this.field_70128_L;
	}
	
	//TODO: when per-explosive multiply texture is added, entities using custom textures might actually render through blocks
	
	/**
	* Called to update the entity's position/logic.
	*/
	public void func_70071_h_() {
	this.field_70169_q = this.field_70165_t;
	this.field_70167_r = this.field_70163_u;
	this.field_70166_s = this.field_70161_v;
	// Pull of 0.04, then a move by all three components, then 0.98 drag on each. Example: 0.2
	// becomes 0.16 after the pull and 0.1568 after the drag. On the ground the other two lose
	// another 30% and field_70181_x flips sign at half size, a small bounce.
	this.field_70181_x -= 0.04F;
	this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	this.field_70159_w *= 0.98F;
	this.field_70181_x *= 0.98F;
	this.field_70179_y *= 0.98F;
	// Declared here so cases 22 and 25 can share it.
	int radius;
	if (this.field_70122_E)
	{
		this.field_70159_w *= 0.7F;
		this.field_70179_y *= 0.7F;
		this.field_70181_x *= -0.5D;
	}

	// Post-decrement: the test sees the old value, so fuse 80 fires on the 81st tick and leaves
	// fuse at -1; from then on it keeps falling each tick.
	if (this.fuse-- <= 0)
	{
		switch (type){
		case 22: //pressurewave - step 0. dissaters need to override both functions, as its gotten long
			// Blocks and entities are changed on the server only, as with the one-shot blasts below.
			if (this.field_70170_p.field_72995_K) break;
			// Resetting field_70181_x each tick means the next tick moves the entity by only the
			// 0.04 pull.
			this.field_70181_x=0D;
			// The sphere grows by one per tick: fuse -1 gives radius 4, fuse -5 gives radius 8.
			radius= -fuse;
			radius+=3;
			// Cells at offset ±radius fail the strict distance test anyway, so the uneven loop
			// bounds cut nothing from the sphere; the same holds for the other sphere loops here.
			for (int y=radius; y>-radius; y--) {
				for (int x=-radius; x<radius; x++) {
					for (int z=-radius; z<radius; z++) {
						// Bedrock and air are skipped.
						if (Math.pow(x,2)+Math.pow(y,2)+Math.pow(z,2)<Math.pow(radius,2)) { //1 check - is block in the sphere
							if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) != Blocks.field_150357_h) {
								if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) != Blocks.field_150350_a) {
									// Java's % keeps the sign, so -2 % 2 is 0 but -1 % 2 is -1.
									// Only the ticks with fuse -2 and -4 (radius 5 and 7) throw
									// blocks; odd ticks change nothing.
									if((fuse%2)==0) {
										{
											
											int rangeMin=-5;
											int rangeMax=5;
											Random rnd = new Random();
											
											// The block and its metadata are read into the
											// falling-block entity before the cell is cleared two
											// steps later. It is launched with 5 as the middle
											// velocity value and a random value in [-5, 5) as the
											// other two.
											EntityFallingBlock fallingblock = new EntityFallingBlock(field_70170_p, (int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z), field_70170_p.func_72805_g((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z));
								                    fallingblock.func_70016_h(rangeMin + (rangeMax - rangeMin) * rnd.nextDouble(), 5D, rangeMin + (rangeMax - rangeMin) * rnd.nextDouble());
								                    fallingblock.field_145812_b=1;
								                    field_70170_p.func_72838_d(fallingblock); //falling block spawning
							                        field_70170_p.func_147449_b((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150350_a);
											
										}
									}
								}
							}
						}
					}
				}
			}
			// The radius-8 pass at fuse -5 is the last; explode() is skipped for this type, so
			// removal is its only end.
			if(this.fuse<=-5) {this.func_70106_y();}
		break;
		case 25: //Sand Cannon
			if (this.field_70170_p.field_72995_K) break;
			// Here radius equals ticks since ignition: 1 on the first pass, 50 on the last.
			radius= -fuse;
			// Clears a disc in the initY layer; at radius 1 only offset (0, 0) passes the test.
			// Each tick redoes the inner rings as well.
			for (int x=-radius; x<radius; x++) {
				for (int z=-radius; z<radius; z++) {
					if (Math.pow(x,2)+Math.pow(z,2)<Math.pow(radius,2)) {
	                    field_70170_p.func_147449_b(initX + x, initY, initZ + z, Blocks.field_150350_a);
					}
				}
			}
			// From fuse -5 on, each tick also clears a full sphere around the spawn point, its
			// radius growing from 5 up to 50.
			if(this.fuse<=-5) {
				for (int x=-radius; x<radius; x++) {
					for (int y=-radius; y<radius; y++) {
						for (int z=-radius; z<radius; z++) {
							if (Math.pow(x,2)+Math.pow(y,2)+Math.pow(z,2)<Math.pow(radius,2)) {
			                    field_70170_p.func_147449_b(initX + x, initY + y, initZ + z, Blocks.field_150350_a);
							}
						}
					}
				}
			}
			// Removed after the radius-50 pass; explode() is never called for this type.
			if(this.fuse<=-50) {this.func_70106_y();}
		break;
		case 26: //Raining TNT
			if (this.field_70170_p.field_72995_K) break;
			// tnts counts across ticks; the entity is removed once 9001 have been spawned.
			// One primed TNT is spawned every 10 ticks after the fuse ends, with random speed in
			// [-3, 3) on each axis.
			if((-fuse)%10==0) {
			Random rnd = new Random();
			int rangeMin=-3;
			int rangeMax=3;
				EntityTNTPrimed entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
				entitytntprimed.func_70024_g(rangeMin + (rangeMax - rangeMin) * rnd.nextDouble(), rangeMin + (rangeMax - rangeMin) * rnd.nextDouble(), rangeMin + (rangeMax - rangeMin) * rnd.nextDouble());
				this.field_70170_p.func_72838_d(entitytntprimed);
				// tnts is saved to NBT, so after a reload the count carries on instead of
				// restarting.
				tnts++;
			}
			if(tnts>=9001) {this.func_70106_y();}
		break;
		default:
			// Marks the entity removed, but the method goes on, so on the server explode() below
			// still runs in this same tick.
			this.func_70106_y();
		}
		// This dispatch runs on the server only and keeps the three timed types away from
		// explode().
		if (!this.field_70170_p.field_72995_K)
		switch (type) {
		case 22: //pressurewave - step 2. dissaters need to override both functions, as its gotten long
		case 25:
		case 26:
		break;
		default:
		this.explode();
		}
	}
	else {this.field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);}
	}

	/* TODO
	 * metamorphosis - turn all the grass into tall grass
	 * big mushroom
	 * Ravioli mode
	 * di-digger
	 * easter-egg
	 * Y2K
	 */
	private void explode() { //main explosion switch/dispatch (gone is all the repetetive code!)
		// explode() chooses the effect by type. Most types scale with explosionpower.
		int placed;
		int toplace;
		int radius;
		switch (this.type) {
		case 2: //quake
	        // One power-10 blast every 2 blocks from y 0 up to below the entity; at height 64 that
	        // is 32 blasts. explosionpower is not used here.
	        for (int y=0; y < this.field_70163_u; y += 2) {
	                this.field_70170_p.func_72876_a(this, this.field_70165_t, y, this.field_70161_v, 10.0F, true);
	        }
			break;
		case 3: //napalm
	        // A 5 by 5 grid, 5 apart, at offsets -11, -6, -1, 4 and 9 on both axes: 25 power-5
	        // blasts at the entity's height.
	        for (int x=0; x<25; x+=5) {
	                for (int z=0; z<25; z+=5) {
	                this.field_70170_p.func_72876_a(this, this.field_70165_t + x - 11.0D, this.field_70163_u, this.field_70161_v + z - 11.0D, 5.0F, true);
	                }
	        }
			break;
		case 4: //nuke
	        int xDia = 50;
			int yDia = 50;
			int zDia = 50;

			// 10 × 10 × 25 = 2500 power-5 blasts through a 50-block cube (offsets -25 to 20
			// across, -25 to 23 up), followed by a single power-1000 blast at the centre.
			for (int x=0; x < xDia; x+=5) {
				for (int z=0; z < zDia; z+=5) {
					for (int y=0; y < yDia; y+=2)
					{
						this.field_70170_p.func_72876_a(this, this.field_70165_t + x - xDia / 2.0, this.field_70163_u + y - yDia / 2.0, this.field_70161_v + z - zDia / 2.0, 5.0F, true);
					}
				}
			}
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1000.0F, true);
			break;
		case 5: //cluster
			// Ten arrows a block above, then a blast of explosionpower.
			for (int i = 0; i < 10; i++)
			{
			this.field_70170_p.func_72838_d(new EntityArrow(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v));
			}
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionpower, true);
	        break;
		case 6: //freezing
	        // Types 6 and 7 make no blast and change no blocks; they differ only in the value
	        // passed to func_72877_b.
	        this.field_70170_p.func_72877_b(100L);
			break;
		case 7: //supercooling
			this.field_70170_p.func_72877_b(13000L);
			break;
		case 8: //filley
			placed=0;
			// toplace is the ideal sphere volume 4/3·π·power³, used only for the progress log. For power 5
			// that is 523.
			toplace=(int)(4.0 / 3 * Math.PI * Math.pow(this.explosionpower,3));
			radius= (int) this.explosionpower;
			for (int x=-radius; x<radius; x++) {
				for (int y=-radius; y<radius; y++) {
					for (int z=-radius; z<radius; z++) {
						if (Math.pow(x,2)+Math.pow(y,2)+Math.pow(z,2)<Math.pow(radius,2)) {
							// Every cell that is not field_150357_h is written with
							// field_150350_a, the block cases 22 and 25 clear with, and is counted
							// even if it already held that block, so placed counts visited cells,
							// not changed ones.
							if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) != Blocks.field_150357_h) {
								this.field_70170_p.func_147449_b((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150350_a);
								placed++;
							}
						}
					}
				// Printed once per x, y pair, so radius 5 prints 100 lines. The last percentage
				// need not reach 100, since placed counts grid cells while toplace is the ideal
				// volume.
				System.out.println("Filling area: " + placed + " of " + toplace + " blocks placed. (" + (int)((double)placed / toplace * 100D) + " percent)");
				}
			}
			break;
	    case 9: //blink
            int Min = -10;
            int Max = 10;
            // (int)(Math.random() * 21) is 0 to 20, so each offset is an integer in [-10, 10];
            // only the x and z offsets move the blast.
            int xpos = Min + (int)(Math.random() * ((Max - Min) + 1));
			int ypos = Min + (int)(Math.random() * ((Max - Min) + 1));
			int zpos = Min + (int)(Math.random() * ((Max - Min) + 1));
			this.field_70170_p.func_72876_a(this, this.field_70165_t + xpos, this.field_70163_u, this.field_70161_v + zpos, this.explosionpower, true);
		    break;
	    case 10: //martyr
			// The only case using the seven-argument call, with both extra flags true.
			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionpower, true, true);
			break;
		case 11: //pink goo
			placed = 0;
			toplace = 16 * 16 * 255; //lag - dont want to fill the world ><
			// With field_70165_t at -3.5, floor(-0.21875) is -1, so the columns start at -16 and
			// cover -16 to -1; 16 × 255 × 16 = 65280 writes.
			for (int x=0; x<16; x++) {
				for (int y=0; y<255; y++) {
					for (int z=0; z<16; z++) {
						// floor(x/16)*16 is the lower corner of the entity's chunk on either side
						// of 0. The whole column from y 0 to 254 is filled.
						this.field_70170_p.func_147449_b((int) (Math.floor(this.field_70165_t/16)*16 + x), y,  (int) (Math.floor(this.field_70161_v/16)*16 + z), Blocks.field_150335_W);
						placed++;
					}
					// Printed per x, y pair: 4080 lines for one chunk.
					System.out.println("Filling chunk: " + placed + " of " + toplace + " blocks placed. (" + (int)((double)placed / toplace * 100D) + " percent)");
				}
			}
			// The closing blast sits at y 255, just above the filled column, not at the entity.
			this.field_70170_p.func_72876_a(this, this.field_70165_t, 255, this.field_70161_v, this.explosionpower, true);
			break;
		case 12: //holy
			// A power-0 blast at the entity before any cell is cleared.
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, true);
            // First clears a solid sphere of radius power, then randomly clears about half the blocks
            // in a shell up to radius power+3. Bedrock is left alone.
            radius= (int) this.explosionpower;
            BlockActions.fillSphere(this.field_70170_p, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v,  radius, Blocks.field_150350_a);
		    // Example: power 4 clears radius 4 fully, then the random pass covers radius 7, which
		    // also revisits the already cleared inner sphere.
		    radius+=3;
			for (int x=-radius; x<radius; x++) {
				for (int y=-radius; y<radius; y++) {
					for (int z=-radius; z<radius; z++) {
						if (Math.pow(x,2)+Math.pow(y,2)+Math.pow(z,2)<Math.pow(radius,2)) {
							if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) != Blocks.field_150357_h) {
								// Each cell gets its own draw, so about half the cells in the
								// outer band are cleared and the edge comes out ragged.
								if(Math.random()>0.5) {
									this.field_70170_p.func_147449_b((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150350_a); //TODO Solidify buggage
								}
							}
						}
					}
				}
			}
		
			break;
		case 13: //Summon pig
			// Ten pigs, all placed at the entity's position.
			for (int i = 0; i < 10; i++)
			{
				EntityPig pig = new EntityPig(this.field_70170_p);
				pig.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				this.field_70170_p.func_72838_d(pig);
			}
			break;
		case 14: //tnt rain - the size is pretty ridiculous, probably going to cause lag
			// A 20 by 20 grid, 5 apart, from -49.5 to +45.5 on x and z, at three heights 10.5,
			// 15.5 and 20.5 above: 1200 primed TNT, each given tntPlacedBy.
			for (int x=0; x<100; x+=5) {
				for (int z=0; z<100; z+=5) {
					EntityTNTPrimed entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.5F + x - 50D, (float)this.field_70163_u + 10.5F, (float)this.field_70161_v + 0.5F + z - 50D, this.tntPlacedBy);
					this.field_70170_p.func_72838_d(entitytntprimed);
					entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.5F + x - 50D, (float)this.field_70163_u + 15.5F, (float)this.field_70161_v + 0.5F + z - 50D, this.tntPlacedBy);
					this.field_70170_p.func_72838_d(entitytntprimed);
					entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.5F + x - 50D, (float)this.field_70163_u + 20.5F, (float)this.field_70161_v + 0.5F + z - 50D, this.tntPlacedBy);
					this.field_70170_p.func_72838_d(entitytntprimed);
				}
			}
			break;
		case 15: //lavapocalypse
			// A cube, not a sphere. A cell becomes field_150353_l whatever it holds when the cell
			// below it is neither field_150350_a nor field_150353_l.
			radius=(int) this.explosionpower;
			for (int x=-radius; x<radius; x++) {
				// y descends, so a cell written at y is never the lower neighbour tested later in
				// that column; each test sees the blocks as they were. Ascending y would let every
				// written cell support the next one and fill the whole column.
				for (int y=radius; y>-radius; y--) {
					for (int z=-radius; z<radius; z++) {
						if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y - 1, (int) this.field_70161_v + z) != Blocks.field_150350_a) {
							if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y - 1, (int) this.field_70161_v + z) != Blocks.field_150353_l) {
								field_70170_p.func_147449_b((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150353_l);
							}
						}
					}
				}
			}
			break;
		case 16: //launchpad
			radius=(int) this.explosionpower;
			for (int x=-radius; x<radius; x++) {
				for (int y=-radius; y<radius; y++) {
					for (int z=-radius; z<radius; z++) {
						if (Math.pow(x,2)+Math.pow(y,2)+Math.pow(z,2)<Math.pow(radius,2)) {
							if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) != Blocks.field_150357_h) {
								// Each cell that is not field_150357_h, empty ones included, is
								// copied with its metadata to radius + 20 higher, with flag 2.
								// Copies land 20 to 2·radius+19 above the centre, clear of the
								// source sphere's top at radius-1 as long as radius is at most 20.
								this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y + radius + 20, (int) this.field_70161_v + z, field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z), field_70170_p.func_72805_g((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z), 2);
								// Cleared only after the copy, because the copy reads this cell's
								// block and metadata.
								field_70170_p.func_147449_b((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150350_a);
							}
						}
					}
				}
			}
			break;
		case 17: //living wall - later: good way to do textures
			radius=(int) this.explosionpower;
			// The cube has side 2·radius. Twelve source blocks in eleven branches each become
			// field_150325_L with a fixed metadata (three map to 12, two to 8), written with flag
			// 2; any other block is left alone.
			for (int x=-radius; x<radius; x++) {
				for (int y=-radius; y<radius; y++) {
					for (int z=-radius; z<radius; z++) {
						if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150349_c) { //Perhaps json models and multiple textures may be possible without entities?
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 5, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150346_d) {
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 12, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150364_r
							|| field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150363_s) {
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 12, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150362_t) {
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 13, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150348_b) { //conveting back down would be nice, perhaps as a different explosive?
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 8, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150347_e) {
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 7, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150343_Z) {
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 15, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150354_m) {
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 0, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150344_f) {
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 4, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150417_aV) {
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 8, 2);
						}
						else if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150336_V) {
							this.field_70170_p.func_147465_d((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150325_L, 14, 2);
						}
					}
				}
			}
			break;		
		case 18: //splitter - SEE: cluster	

			double SplitBombPower=0.3;
			double Upward=0.1;
			// Nine primed TNT at the same point, each with 0.1 upward. Eight get 0.3 along one of
			// four axis or four diagonal directions, so diagonals move about 0.42 sideways, and
			// the ninth gets no sideways push.
			EntityTNTPrimed entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
			entitytntprimed.func_70024_g(SplitBombPower, Upward, 0);
			this.field_70170_p.func_72838_d(entitytntprimed);
			entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
			entitytntprimed.func_70024_g(-SplitBombPower, Upward, 0);
			this.field_70170_p.func_72838_d(entitytntprimed);
			entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
			entitytntprimed.func_70024_g(0, Upward, SplitBombPower);
			this.field_70170_p.func_72838_d(entitytntprimed);
			entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
			entitytntprimed.func_70024_g(0, Upward, -SplitBombPower);
			this.field_70170_p.func_72838_d(entitytntprimed);
			
			entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
			entitytntprimed.func_70024_g(SplitBombPower, Upward, SplitBombPower);
			this.field_70170_p.func_72838_d(entitytntprimed);
			entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
			entitytntprimed.func_70024_g(-SplitBombPower, Upward, SplitBombPower);
			this.field_70170_p.func_72838_d(entitytntprimed);
			entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
			entitytntprimed.func_70024_g(SplitBombPower, Upward, -SplitBombPower);
			this.field_70170_p.func_72838_d(entitytntprimed);
			entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
			entitytntprimed.func_70024_g(-SplitBombPower, Upward, -SplitBombPower);
			this.field_70170_p.func_72838_d(entitytntprimed);
			
			entitytntprimed = new EntityTNTPrimed(this.field_70170_p, (float)this.field_70165_t + 0.1F, (float)this.field_70163_u + 0.1F, (float)this.field_70161_v + 0.1F, this.tntPlacedBy);
			entitytntprimed.func_70024_g(0, Upward, 0);
			this.field_70170_p.func_72838_d(entitytntprimed);
	
			break;

		case 19: //install wires
			radius= (int) this.explosionpower;
			for (int x=-radius; x<radius; x++) {
				// Same top-down scan as type 15, so each test sees the original blocks. A cell
				// changes only if it is field_150350_a and the cell below is neither
				// field_150350_a nor field_150431_aC, which adds one layer on surfaces without
				// replacing anything.
				for (int y=radius; y>-radius; y--) {
					for (int z=-radius; z<radius; z++) {
						if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y - 1, (int) this.field_70161_v + z) != Blocks.field_150350_a) {
							if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y - 1, (int) this.field_70161_v + z) != Blocks.field_150431_aC) {
								if(field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150350_a) {
									this.field_70170_p.func_147449_b((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150431_aC);
								}
							}
						}
					}
				}
			}
			break;		
		case 20: // TODO: finish building blocks
			StructLib.GenStruct(this.field_70170_p, 0, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v);
			break;
		case 21: // Faelnar Helm
			radius= (int) this.explosionpower;
			// A flat ring in the x-y plane at the entity's z, where (radius-2)² < x²+y² < radius².
			// Power 5 keeps cells with x²+y² from 10 to 24; power 1 or less places nothing.
			for (int x=-radius; x<radius; x++) {
				for (int y=-radius; y<radius; y++) {
					if(Math.pow(x,2)+Math.pow(y,2)<Math.pow(radius,2)) {
						if(Math.pow(x,2)+Math.pow(y,2)>Math.pow(radius-2,2)) {
							if (field_70170_p.func_147439_a((int) (x + this.field_70165_t), (int) (y + this.field_70163_u), (int) this.field_70161_v) != Blocks.field_150357_h) {
								this.field_70170_p.func_147449_b((int) (x + this.field_70165_t), (int) (y + this.field_70163_u), (int) this.field_70161_v, ExplosivesPP.rainbowblock);
							}
						}
					}
				}
			}
			break;
		case 23: // concrete raindrop
			// A cube with exact matches only: each field_150355_j becomes field_150348_b. Order
			// doesn't matter, since no test looks at a neighbour.
			radius= (int) this.explosionpower;
			for (int x=-radius; x<radius; x++) {
				for (int y=radius; y>-radius; y--) {
					for (int z=-radius; z<radius; z++) {
						if (field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150355_j) {
							this.field_70170_p.func_147449_b((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z, Blocks.field_150348_b);
						}
					}
				}
			}
			break;
		default:
			// Unknown types, including those from the TNT constructor, do a plain explosion of
			// explosionpower.
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionpower, true);
			break;		
		}
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void func_70014_b(NBTTagCompound tag) {
	// The fuse is saved whole, as it keeps counting below zero. Texture and placer are not stored
	// and go back to defaults on reload.
	tag.func_74768_a("Fuse", this.fuse);
	tag.func_74768_a("Type", this.type);
	tag.func_74776_a("Power", this.explosionpower);
	tag.func_74768_a("InitX", this.initX);
	tag.func_74768_a("InitY", this.initY);
	tag.func_74768_a("InitZ", this.initZ);
	tag.func_74768_a("Tnts", this.tnts);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound tag) {
	// Restoring fuse also restores the radius of types 22 and 25, which is derived from it.
	// tntPlacedBy stays null after loading.
	this.fuse = tag.func_74762_e("Fuse");
	this.type = tag.func_74762_e("Type");
	this.explosionpower = tag.func_74760_g("Power");
	this.initX = tag.func_74762_e("InitX");
	this.initY = tag.func_74762_e("InitY");
	this.initZ = tag.func_74762_e("InitZ");
	this.tnts = tag.func_74762_e("Tnts");
	}

	@SideOnly(Side.CLIENT)
	public float func_70053_R() {
	return 0.5F;
	}

	/**
	* returns null or the entityliving it was placed or ignited by
	*/
	public EntityLivingBase getTntPlacedBy() {
	// Returns a non-null value only when a positioned constructor received a placer, and never
	// after a reload, because the placer is not read back from NBT.
	return this.tntPlacedBy;
	}
}
