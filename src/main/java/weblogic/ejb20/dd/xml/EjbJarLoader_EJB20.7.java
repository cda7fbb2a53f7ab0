package weblogic.ejb20.dd.xml;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import weblogic.ejb20.dd.ResourceEnvironmentReference;
import weblogic.ejb20.dd.ResourceReference;
import weblogic.ejb20.persistence.DependentsImpl;
import weblogic.utils.Debug;
import weblogic.xml.process.InProcessor;
import weblogic.xml.process.ProcessingContext;
import weblogic.xml.process.ProcessorDriver;
import weblogic.xml.process.SAXProcessorException;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;
import weblogic.xml.process.XMLProcessor;

/**
 * A class to parse an EJB 2.0 deployment descriptor.
 * */
public final class EjbJarLoader_EJB20 extends DDLoader
  implements XMLProcessor, InProcessor
{
  /**
   * Maps each parse path to the number of its handlers.
   * */
  private final static Map paths = new HashMap();

  /**
   * Processor driver.
   * */
  private ProcessorDriver driver
    = new ProcessorDriver
      ( this
	, "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN"
	, "/weblogic/ejb20/dd/xml/ejb20-jar.dtd"
	);

  
  /**
   * Empty pre-handlers like this one must still exist, because preProc calls __pre_N for every
   * index from 1 to 196. For these paths nothing is done when the element opens.
   */
  private void __pre_71(ProcessingContext dpc)
  {
  }
  private void __pre_72(ProcessingContext dpc)
  {
  }
  private void __pre_73(ProcessingContext dpc)
  {
  }
  private void __pre_74(ProcessingContext dpc)
  {
  }
  private void __pre_75(ProcessingContext dpc)
  {
  }
  private void __pre_76(ProcessingContext dpc)
  {
  }
  private void __pre_77(ProcessingContext dpc)
  {
  }
  private void __pre_78(ProcessingContext dpc)
  {
    // Each run binds a new ResourceReference under "rr", so every element handled here gets its
    // own object instead of one carried over from an earlier element. Handlers that look the
    // object up must use this exact name.
    dpc.addBoundObject(new ResourceReference(), "rr");
  }
  private void __pre_79(ProcessingContext dpc)
  {
  }
  /**
   * __pre_8 and __pre_9 sit among the higher numbers only by declaration order, which has no
   * effect. Dispatch goes by the index in the switch.
   */
  private void __pre_8(ProcessingContext dpc)
  {
  }
  private void __pre_80(ProcessingContext dpc)
  {
  }
  private void __pre_81(ProcessingContext dpc)
  {
  }
  private void __pre_82(ProcessingContext dpc)
  {
  }
  private void __pre_83(ProcessingContext dpc)
  {
  }
  private void __pre_84(ProcessingContext dpc)
  {
  }
  private void __pre_85(ProcessingContext dpc)
  {
    // Binds under the same name "rr" as __pre_78, again with a new ResourceReference each time
    // this handler runs.
    dpc.addBoundObject(new ResourceReference(), "rr");
  }
  private void __pre_86(ProcessingContext dpc)
  {
  }
  private void __pre_87(ProcessingContext dpc)
  {
    // Each run binds a new DependentsImpl under "deps", so no state is carried over from an
    // earlier element on this path.
    dpc.addBoundObject(new DependentsImpl(), "deps");
  }
  private void __pre_88(ProcessingContext dpc)
  {
  }
  private void __pre_89(ProcessingContext dpc)
  {
  }
  private void __pre_9(ProcessingContext dpc)
  {
  }
  private void __pre_90(ProcessingContext dpc)
  {
  }
  private void __pre_91(ProcessingContext dpc)
  {
  }
  private void __pre_92(ProcessingContext dpc)
  {
  }
  private void __pre_93(ProcessingContext dpc)
  {
  }
  private void __pre_94(ProcessingContext dpc)
  {
  }
  private void __pre_95(ProcessingContext dpc)
  {
  }
  private void __pre_96(ProcessingContext dpc)
  {
  }
  private void __pre_97(ProcessingContext dpc)
  {
  }
  private void __pre_98(ProcessingContext dpc)
  {
  }
  private void __pre_99(ProcessingContext dpc)
  {
    // Binds a new ResourceEnvironmentReference under "rer". This name differs from "rr", so it is
    // kept apart from the ResourceReference objects bound in __pre_78 and __pre_85.
    dpc.addBoundObject(new ResourceEnvironmentReference(), "rer");
  }

  /**
   * Calls the post-handler registered for the current parse path.
   * @param dpc XML content handler context.
   * @exception SAXProcessorException Thrown by the handler.
   * */
  public void postProc ( final ProcessingContext dpc )
    throws SAXProcessorException
  {
    // The context is required, because the path is read from it and it is passed on unchanged to
    // the handler.
    Debug.assert_( dpc != null );
    final String path = dpc.getPath();
    // The path is the map key, so it must be present before the lookup.
    Debug.assert_( path != null );
    // Uses the same static map as preProc, so the index found for a path picks __post_N here just
    // as it picks __pre_N there.
    final Integer index = (Integer) this.paths.get ( path );
    // Paths not in the map need no closing work and return quietly.
    if ( null == index ) return;

     // Cases run from 0x0001 to 0x00c4 (1 to 196) with no gaps, and case N always calls __post_N;
     // 0x00c4 is 12 * 16 + 4 = 196.
     switch ( index.intValue() ) {
      case 0x0001: {
        __post_1 ( dpc );
      } break;
      case 0x0002: {
        __post_2 ( dpc );
      } break;
      case 0x0003: {
        __post_3 ( dpc );
      } break;
      case 0x0004: {
        __post_4 ( dpc );
      } break;
      case 0x0005: {
        __post_5 ( dpc );
      } break;
      case 0x0006: {
        __post_6 ( dpc );
      } break;
      case 0x0007: {
        __post_7 ( dpc );
      } break;
      case 0x0008: {
        __post_8 ( dpc );
      } break;
      case 0x0009: {
        __post_9 ( dpc );
      } break;
      case 0x000a: {
        __post_10 ( dpc );
      } break;
      case 0x000b: {
        __post_11 ( dpc );
      } break;
      case 0x000c: {
        __post_12 ( dpc );
      } break;
      case 0x000d: {
        __post_13 ( dpc );
      } break;
      case 0x000e: {
        __post_14 ( dpc );
      } break;
      case 0x000f: {
        __post_15 ( dpc );
      } break;
      case 0x0010: {
        __post_16 ( dpc );
      } break;
      case 0x0011: {
        __post_17 ( dpc );
      } break;
      case 0x0012: {
        __post_18 ( dpc );
      } break;
      case 0x0013: {
        __post_19 ( dpc );
      } break;
      case 0x0014: {
        __post_20 ( dpc );
      } break;
      case 0x0015: {
        __post_21 ( dpc );
      } break;
      case 0x0016: {
        __post_22 ( dpc );
      } break;
      case 0x0017: {
        __post_23 ( dpc );
      } break;
      case 0x0018: {
        __post_24 ( dpc );
      } break;
      case 0x0019: {
        __post_25 ( dpc );
      } break;
      case 0x001a: {
        __post_26 ( dpc );
      } break;
      case 0x001b: {
        __post_27 ( dpc );
      } break;
      case 0x001c: {
        __post_28 ( dpc );
      } break;
      case 0x001d: {
        __post_29 ( dpc );
      } break;
      case 0x001e: {
        __post_30 ( dpc );
      } break;
      case 0x001f: {
        __post_31 ( dpc );
      } break;
      case 0x0020: {
        __post_32 ( dpc );
      } break;
      case 0x0021: {
        __post_33 ( dpc );
      } break;
      case 0x0022: {
        __post_34 ( dpc );
      } break;
      case 0x0023: {
        __post_35 ( dpc );
      } break;
      case 0x0024: {
        __post_36 ( dpc );
      } break;
      case 0x0025: {
        __post_37 ( dpc );
      } break;
      case 0x0026: {
        __post_38 ( dpc );
      } break;
      case 0x0027: {
        __post_39 ( dpc );
      } break;
      case 0x0028: {
        __post_40 ( dpc );
      } break;
      case 0x0029: {
        __post_41 ( dpc );
      } break;
      case 0x002a: {
        __post_42 ( dpc );
      } break;
      case 0x002b: {
        __post_43 ( dpc );
      } break;
      case 0x002c: {
        __post_44 ( dpc );
      } break;
      case 0x002d: {
        __post_45 ( dpc );
      } break;
      case 0x002e: {
        __post_46 ( dpc );
      } break;
      case 0x002f: {
        __post_47 ( dpc );
      } break;
      case 0x0030: {
        __post_48 ( dpc );
      } break;
      case 0x0031: {
        __post_49 ( dpc );
      } break;
      case 0x0032: {
        __post_50 ( dpc );
      } break;
      case 0x0033: {
        __post_51 ( dpc );
      } break;
      case 0x0034: {
        __post_52 ( dpc );
      } break;
      case 0x0035: {
        __post_53 ( dpc );
      } break;
      case 0x0036: {
        __post_54 ( dpc );
      } break;
      case 0x0037: {
        __post_55 ( dpc );
      } break;
      case 0x0038: {
        __post_56 ( dpc );
      } break;
      case 0x0039: {
        __post_57 ( dpc );
      } break;
      case 0x003a: {
        __post_58 ( dpc );
      } break;
      case 0x003b: {
        __post_59 ( dpc );
      } break;
      case 0x003c: {
        __post_60 ( dpc );
      } break;
      case 0x003d: {
        __post_61 ( dpc );
      } break;
      case 0x003e: {
        __post_62 ( dpc );
      } break;
      case 0x003f: {
        __post_63 ( dpc );
      } break;
      case 0x0040: {
        __post_64 ( dpc );
      } break;
      case 0x0041: {
        __post_65 ( dpc );
      } break;
      case 0x0042: {
        __post_66 ( dpc );
      } break;
      case 0x0043: {
        __post_67 ( dpc );
      } break;
      case 0x0044: {
        __post_68 ( dpc );
      } break;
      case 0x0045: {
        __post_69 ( dpc );
      } break;
      case 0x0046: {
        __post_70 ( dpc );
      } break;
      case 0x0047: {
        __post_71 ( dpc );
      } break;
      case 0x0048: {
        __post_72 ( dpc );
      } break;
      case 0x0049: {
        __post_73 ( dpc );
      } break;
      case 0x004a: {
        __post_74 ( dpc );
      } break;
      case 0x004b: {
        __post_75 ( dpc );
      } break;
      case 0x004c: {
        __post_76 ( dpc );
      } break;
      case 0x004d: {
        __post_77 ( dpc );
      } break;
      case 0x004e: {
        __post_78 ( dpc );
      } break;
      case 0x004f: {
        __post_79 ( dpc );
      } break;
      case 0x0050: {
        __post_80 ( dpc );
      } break;
      case 0x0051: {
        __post_81 ( dpc );
      } break;
      case 0x0052: {
        __post_82 ( dpc );
      } break;
      case 0x0053: {
        __post_83 ( dpc );
      } break;
      case 0x0054: {
        __post_84 ( dpc );
      } break;
      case 0x0055: {
        __post_85 ( dpc );
      } break;
      case 0x0056: {
        __post_86 ( dpc );
      } break;
      case 0x0057: {
        __post_87 ( dpc );
      } break;
      case 0x0058: {
        __post_88 ( dpc );
      } break;
      case 0x0059: {
        __post_89 ( dpc );
      } break;
      case 0x005a: {
        __post_90 ( dpc );
      } break;
      case 0x005b: {
        __post_91 ( dpc );
      } break;
      case 0x005c: {
        __post_92 ( dpc );
      } break;
      case 0x005d: {
        __post_93 ( dpc );
      } break;
      case 0x005e: {
        __post_94 ( dpc );
      } break;
      case 0x005f: {
        __post_95 ( dpc );
      } break;
      case 0x0060: {
        __post_96 ( dpc );
      } break;
      case 0x0061: {
        __post_97 ( dpc );
      } break;
      case 0x0062: {
        __post_98 ( dpc );
      } break;
      case 0x0063: {
        __post_99 ( dpc );
      } break;
      case 0x0064: {
        __post_100 ( dpc );
      } break;
      case 0x0065: {
        __post_101 ( dpc );
      } break;
      case 0x0066: {
        __post_102 ( dpc );
      } break;
      case 0x0067: {
        __post_103 ( dpc );
      } break;
      case 0x0068: {
        __post_104 ( dpc );
      } break;
      case 0x0069: {
        __post_105 ( dpc );
      } break;
      case 0x006a: {
        __post_106 ( dpc );
      } break;
      case 0x006b: {
        __post_107 ( dpc );
      } break;
      case 0x006c: {
        __post_108 ( dpc );
      } break;
      case 0x006d: {
        __post_109 ( dpc );
      } break;
      case 0x006e: {
        __post_110 ( dpc );
      } break;
      case 0x006f: {
        __post_111 ( dpc );
      } break;
      case 0x0070: {
        __post_112 ( dpc );
      } break;
      case 0x0071: {
        __post_113 ( dpc );
      } break;
      case 0x0072: {
        __post_114 ( dpc );
      } break;
      case 0x0073: {
        __post_115 ( dpc );
      } break;
      case 0x0074: {
        __post_116 ( dpc );
      } break;
      case 0x0075: {
        __post_117 ( dpc );
      } break;
      case 0x0076: {
        __post_118 ( dpc );
      } break;
      case 0x0077: {
        __post_119 ( dpc );
      } break;
      case 0x0078: {
        __post_120 ( dpc );
      } break;
      case 0x0079: {
        __post_121 ( dpc );
      } break;
      case 0x007a: {
        __post_122 ( dpc );
      } break;
      case 0x007b: {
        __post_123 ( dpc );
      } break;
      case 0x007c: {
        __post_124 ( dpc );
      } break;
      case 0x007d: {
        __post_125 ( dpc );
      } break;
      case 0x007e: {
        __post_126 ( dpc );
      } break;
      case 0x007f: {
        __post_127 ( dpc );
      } break;
      case 0x0080: {
        __post_128 ( dpc );
      } break;
      case 0x0081: {
        __post_129 ( dpc );
      } break;
      case 0x0082: {
        __post_130 ( dpc );
      } break;
      case 0x0083: {
        __post_131 ( dpc );
      } break;
      case 0x0084: {
        __post_132 ( dpc );
      } break;
      case 0x0085: {
        __post_133 ( dpc );
      } break;
      case 0x0086: {
        __post_134 ( dpc );
      } break;
      case 0x0087: {
        __post_135 ( dpc );
      } break;
      case 0x0088: {
        __post_136 ( dpc );
      } break;
      case 0x0089: {
        __post_137 ( dpc );
      } break;
      case 0x008a: {
        __post_138 ( dpc );
      } break;
      case 0x008b: {
        __post_139 ( dpc );
      } break;
      case 0x008c: {
        __post_140 ( dpc );
      } break;
      case 0x008d: {
        __post_141 ( dpc );
      } break;
      case 0x008e: {
        __post_142 ( dpc );
      } break;
      case 0x008f: {
        __post_143 ( dpc );
      } break;
      case 0x0090: {
        __post_144 ( dpc );
      } break;
      case 0x0091: {
        __post_145 ( dpc );
      } break;
      case 0x0092: {
        __post_146 ( dpc );
      } break;
      case 0x0093: {
        __post_147 ( dpc );
      } break;
      case 0x0094: {
        __post_148 ( dpc );
      } break;
      case 0x0095: {
        __post_149 ( dpc );
      } break;
      case 0x0096: {
        __post_150 ( dpc );
      } break;
      case 0x0097: {
        __post_151 ( dpc );
      } break;
      case 0x0098: {
        __post_152 ( dpc );
      } break;
      case 0x0099: {
        __post_153 ( dpc );
      } break;
      case 0x009a: {
        __post_154 ( dpc );
      } break;
      case 0x009b: {
        __post_155 ( dpc );
      } break;
      case 0x009c: {
        __post_156 ( dpc );
      } break;
      case 0x009d: {
        __post_157 ( dpc );
      } break;
      case 0x009e: {
        __post_158 ( dpc );
      } break;
      case 0x009f: {
        __post_159 ( dpc );
      } break;
      case 0x00a0: {
        __post_160 ( dpc );
      } break;
      case 0x00a1: {
        __post_161 ( dpc );
      } break;
      case 0x00a2: {
        __post_162 ( dpc );
      } break;
      case 0x00a3: {
        __post_163 ( dpc );
      } break;
      case 0x00a4: {
        __post_164 ( dpc );
      } break;
      case 0x00a5: {
        __post_165 ( dpc );
      } break;
      case 0x00a6: {
        __post_166 ( dpc );
      } break;
      case 0x00a7: {
        __post_167 ( dpc );
      } break;
      case 0x00a8: {
        __post_168 ( dpc );
      } break;
      case 0x00a9: {
        __post_169 ( dpc );
      } break;
      case 0x00aa: {
        __post_170 ( dpc );
      } break;
      case 0x00ab: {
        __post_171 ( dpc );
      } break;
      case 0x00ac: {
        __post_172 ( dpc );
      } break;
      case 0x00ad: {
        __post_173 ( dpc );
      } break;
      case 0x00ae: {
        __post_174 ( dpc );
      } break;
      case 0x00af: {
        __post_175 ( dpc );
      } break;
      case 0x00b0: {
        __post_176 ( dpc );
      } break;
      case 0x00b1: {
        __post_177 ( dpc );
      } break;
      case 0x00b2: {
        __post_178 ( dpc );
      } break;
      case 0x00b3: {
        __post_179 ( dpc );
      } break;
      case 0x00b4: {
        __post_180 ( dpc );
      } break;
      case 0x00b5: {
        __post_181 ( dpc );
      } break;
      case 0x00b6: {
        __post_182 ( dpc );
      } break;
      case 0x00b7: {
        __post_183 ( dpc );
      } break;
      case 0x00b8: {
        __post_184 ( dpc );
      } break;
      case 0x00b9: {
        __post_185 ( dpc );
      } break;
      case 0x00ba: {
        __post_186 ( dpc );
      } break;
      case 0x00bb: {
        __post_187 ( dpc );
      } break;
      case 0x00bc: {
        __post_188 ( dpc );
      } break;
      case 0x00bd: {
        __post_189 ( dpc );
      } break;
      case 0x00be: {
        __post_190 ( dpc );
      } break;
      case 0x00bf: {
        __post_191 ( dpc );
      } break;
      case 0x00c0: {
        __post_192 ( dpc );
      } break;
      case 0x00c1: {
        __post_193 ( dpc );
      } break;
      case 0x00c2: {
        __post_194 ( dpc );
      } break;
      case 0x00c3: {
        __post_195 ( dpc );
      } break;
      case 0x00c4: {
        __post_196 ( dpc );
      } break;
      default: {
        // Same rule as in preProc: any index outside 1 to 196 throws an AssertionError carrying
        // the index as its message.
        throw new weblogic.utils.AssertionError( index.toString() );
      }
    } // switch
  } // postProc

  /**
   * Calls the pre-handler registered for the current parse path.
   * @param dpc XML content handler context.
   * @exception SAXProcessorException Thrown by the handler.
   * */
  public void preProc ( final ProcessingContext dpc )
    throws SAXProcessorException
  {
    // The context is required, because the path is read from it and it is passed on unchanged to
    // the handler.
    Debug.assert_( dpc != null );
    final String path = dpc.getPath();
    // The path is the map key, so it must be present before the lookup.
    Debug.assert_( path != null );
    // The map is static and shared by every loader instance, and preProc and postProc read the
    // same entry, so one index selects both the pre-handler and the post-handler for a path.
    final Integer index = (Integer) this.paths.get ( path );
    // A path with no entry has no handlers here and is passed over without error; only paths
    // listed in the map reach the switch.
    if ( null == index ) return;

    // Each index N from 1 to 196 (0x0001 to 0x00c4) calls __pre_N. For example, a path mapped to
    // 0x004e, which is 78, runs __pre_78, which binds a new ResourceReference as "rr".
    switch ( index.intValue() ) {
      case 0x0001: {
        __pre_1 ( dpc );
      } break;
      case 0x0002: {
        __pre_2 ( dpc );
      } break;
      case 0x0003: {
        __pre_3 ( dpc );
      } break;
      case 0x0004: {
        __pre_4 ( dpc );
      } break;
      case 0x0005: {
        __pre_5 ( dpc );
      } break;
      case 0x0006: {
        __pre_6 ( dpc );
      } break;
      case 0x0007: {
        __pre_7 ( dpc );
      } break;
      case 0x0008: {
        __pre_8 ( dpc );
      } break;
      case 0x0009: {
        __pre_9 ( dpc );
      } break;
      case 0x000a: {
        __pre_10 ( dpc );
      } break;
      case 0x000b: {
        __pre_11 ( dpc );
      } break;
      case 0x000c: {
        __pre_12 ( dpc );
      } break;
      case 0x000d: {
        __pre_13 ( dpc );
      } break;
      case 0x000e: {
        __pre_14 ( dpc );
      } break;
      case 0x000f: {
        __pre_15 ( dpc );
      } break;
      case 0x0010: {
        __pre_16 ( dpc );
      } break;
      case 0x0011: {
        __pre_17 ( dpc );
      } break;
      case 0x0012: {
        __pre_18 ( dpc );
      } break;
      case 0x0013: {
        __pre_19 ( dpc );
      } break;
      case 0x0014: {
        __pre_20 ( dpc );
      } break;
      case 0x0015: {
        __pre_21 ( dpc );
      } break;
      case 0x0016: {
        __pre_22 ( dpc );
      } break;
      case 0x0017: {
        __pre_23 ( dpc );
      } break;
      case 0x0018: {
        __pre_24 ( dpc );
      } break;
      case 0x0019: {
        __pre_25 ( dpc );
      } break;
      case 0x001a: {
        __pre_26 ( dpc );
      } break;
      case 0x001b: {
        __pre_27 ( dpc );
      } break;
      case 0x001c: {
        __pre_28 ( dpc );
      } break;
      case 0x001d: {
        __pre_29 ( dpc );
      } break;
      case 0x001e: {
        __pre_30 ( dpc );
      } break;
      case 0x001f: {
        __pre_31 ( dpc );
      } break;
      case 0x0020: {
        __pre_32 ( dpc );
      } break;
      case 0x0021: {
        __pre_33 ( dpc );
      } break;
      case 0x0022: {
        __pre_34 ( dpc );
      } break;
      case 0x0023: {
        __pre_35 ( dpc );
      } break;
      case 0x0024: {
        __pre_36 ( dpc );
      } break;
      case 0x0025: {
        __pre_37 ( dpc );
      } break;
      case 0x0026: {
        __pre_38 ( dpc );
      } break;
      case 0x0027: {
        __pre_39 ( dpc );
      } break;
      case 0x0028: {
        __pre_40 ( dpc );
      } break;
      case 0x0029: {
        __pre_41 ( dpc );
      } break;
      case 0x002a: {
        __pre_42 ( dpc );
      } break;
      case 0x002b: {
        __pre_43 ( dpc );
      } break;
      case 0x002c: {
        __pre_44 ( dpc );
      } break;
      case 0x002d: {
        __pre_45 ( dpc );
      } break;
      case 0x002e: {
        __pre_46 ( dpc );
      } break;
      case 0x002f: {
        __pre_47 ( dpc );
      } break;
      case 0x0030: {
        __pre_48 ( dpc );
      } break;
      case 0x0031: {
        __pre_49 ( dpc );
      } break;
      case 0x0032: {
        __pre_50 ( dpc );
      } break;
      case 0x0033: {
        __pre_51 ( dpc );
      } break;
      case 0x0034: {
        __pre_52 ( dpc );
      } break;
      case 0x0035: {
        __pre_53 ( dpc );
      } break;
      case 0x0036: {
        __pre_54 ( dpc );
      } break;
      case 0x0037: {
        __pre_55 ( dpc );
      } break;
      case 0x0038: {
        __pre_56 ( dpc );
      } break;
      case 0x0039: {
        __pre_57 ( dpc );
      } break;
      case 0x003a: {
        __pre_58 ( dpc );
      } break;
      case 0x003b: {
        __pre_59 ( dpc );
      } break;
      case 0x003c: {
        __pre_60 ( dpc );
      } break;
      case 0x003d: {
        __pre_61 ( dpc );
      } break;
      case 0x003e: {
        __pre_62 ( dpc );
      } break;
      case 0x003f: {
        __pre_63 ( dpc );
      } break;
      case 0x0040: {
        __pre_64 ( dpc );
      } break;
      case 0x0041: {
        __pre_65 ( dpc );
      } break;
      case 0x0042: {
        __pre_66 ( dpc );
      } break;
      case 0x0043: {
        __pre_67 ( dpc );
      } break;
      case 0x0044: {
        __pre_68 ( dpc );
      } break;
      case 0x0045: {
        __pre_69 ( dpc );
      } break;
      case 0x0046: {
        __pre_70 ( dpc );
      } break;
      case 0x0047: {
        __pre_71 ( dpc );
      } break;
      case 0x0048: {
        __pre_72 ( dpc );
      } break;
      case 0x0049: {
        __pre_73 ( dpc );
      } break;
      case 0x004a: {
        __pre_74 ( dpc );
      } break;
      case 0x004b: {
        __pre_75 ( dpc );
      } break;
      case 0x004c: {
        __pre_76 ( dpc );
      } break;
      case 0x004d: {
        __pre_77 ( dpc );
      } break;
      case 0x004e: {
        __pre_78 ( dpc );
      } break;
      case 0x004f: {
        __pre_79 ( dpc );
      } break;
      case 0x0050: {
        __pre_80 ( dpc );
      } break;
      case 0x0051: {
        __pre_81 ( dpc );
      } break;
      case 0x0052: {
        __pre_82 ( dpc );
      } break;
      case 0x0053: {
        __pre_83 ( dpc );
      } break;
      case 0x0054: {
        __pre_84 ( dpc );
      } break;
      case 0x0055: {
        __pre_85 ( dpc );
      } break;
      case 0x0056: {
        __pre_86 ( dpc );
      } break;
      case 0x0057: {
        __pre_87 ( dpc );
      } break;
      case 0x0058: {
        __pre_88 ( dpc );
      } break;
      case 0x0059: {
        __pre_89 ( dpc );
      } break;
      case 0x005a: {
        __pre_90 ( dpc );
      } break;
      case 0x005b: {
        __pre_91 ( dpc );
      } break;
      case 0x005c: {
        __pre_92 ( dpc );
      } break;
      case 0x005d: {
        __pre_93 ( dpc );
      } break;
      case 0x005e: {
        __pre_94 ( dpc );
      } break;
      case 0x005f: {
        __pre_95 ( dpc );
      } break;
      case 0x0060: {
        __pre_96 ( dpc );
      } break;
      case 0x0061: {
        __pre_97 ( dpc );
      } break;
      case 0x0062: {
        __pre_98 ( dpc );
      } break;
      case 0x0063: {
        __pre_99 ( dpc );
      } break;
      case 0x0064: {
        __pre_100 ( dpc );
      } break;
      case 0x0065: {
        __pre_101 ( dpc );
      } break;
      case 0x0066: {
        __pre_102 ( dpc );
      } break;
      case 0x0067: {
        __pre_103 ( dpc );
      } break;
      case 0x0068: {
        __pre_104 ( dpc );
      } break;
      case 0x0069: {
        __pre_105 ( dpc );
      } break;
      case 0x006a: {
        __pre_106 ( dpc );
      } break;
      case 0x006b: {
        __pre_107 ( dpc );
      } break;
      case 0x006c: {
        __pre_108 ( dpc );
      } break;
      case 0x006d: {
        __pre_109 ( dpc );
      } break;
      case 0x006e: {
        __pre_110 ( dpc );
      } break;
      case 0x006f: {
        __pre_111 ( dpc );
      } break;
      case 0x0070: {
        __pre_112 ( dpc );
      } break;
      case 0x0071: {
        __pre_113 ( dpc );
      } break;
      case 0x0072: {
        __pre_114 ( dpc );
      } break;
      case 0x0073: {
        __pre_115 ( dpc );
      } break;
      case 0x0074: {
        __pre_116 ( dpc );
      } break;
      case 0x0075: {
        __pre_117 ( dpc );
      } break;
      case 0x0076: {
        __pre_118 ( dpc );
      } break;
      case 0x0077: {
        __pre_119 ( dpc );
      } break;
      case 0x0078: {
        __pre_120 ( dpc );
      } break;
      case 0x0079: {
        __pre_121 ( dpc );
      } break;
      case 0x007a: {
        __pre_122 ( dpc );
      } break;
      case 0x007b: {
        __pre_123 ( dpc );
      } break;
      case 0x007c: {
        __pre_124 ( dpc );
      } break;
      case 0x007d: {
        __pre_125 ( dpc );
      } break;
      case 0x007e: {
        __pre_126 ( dpc );
      } break;
      case 0x007f: {
        __pre_127 ( dpc );
      } break;
      case 0x0080: {
        __pre_128 ( dpc );
      } break;
      case 0x0081: {
        __pre_129 ( dpc );
      } break;
      case 0x0082: {
        __pre_130 ( dpc );
      } break;
      case 0x0083: {
        __pre_131 ( dpc );
      } break;
      case 0x0084: {
        __pre_132 ( dpc );
      } break;
      case 0x0085: {
        __pre_133 ( dpc );
      } break;
      case 0x0086: {
        __pre_134 ( dpc );
      } break;
      case 0x0087: {
        __pre_135 ( dpc );
      } break;
      case 0x0088: {
        __pre_136 ( dpc );
      } break;
      case 0x0089: {
        __pre_137 ( dpc );
      } break;
      case 0x008a: {
        __pre_138 ( dpc );
      } break;
      case 0x008b: {
        __pre_139 ( dpc );
      } break;
      case 0x008c: {
        __pre_140 ( dpc );
      } break;
      case 0x008d: {
        __pre_141 ( dpc );
      } break;
      case 0x008e: {
        __pre_142 ( dpc );
      } break;
      case 0x008f: {
        __pre_143 ( dpc );
      } break;
      case 0x0090: {
        __pre_144 ( dpc );
      } break;
      case 0x0091: {
        __pre_145 ( dpc );
      } break;
      case 0x0092: {
        __pre_146 ( dpc );
      } break;
      case 0x0093: {
        __pre_147 ( dpc );
      } break;
      case 0x0094: {
        __pre_148 ( dpc );
      } break;
      case 0x0095: {
        __pre_149 ( dpc );
      } break;
      case 0x0096: {
        __pre_150 ( dpc );
      } break;
      case 0x0097: {
        __pre_151 ( dpc );
      } break;
      case 0x0098: {
        __pre_152 ( dpc );
      } break;
      case 0x0099: {
        __pre_153 ( dpc );
      } break;
      case 0x009a: {
        __pre_154 ( dpc );
      } break;
      case 0x009b: {
        __pre_155 ( dpc );
      } break;
      case 0x009c: {
        __pre_156 ( dpc );
      } break;
      case 0x009d: {
        __pre_157 ( dpc );
      } break;
      case 0x009e: {
        __pre_158 ( dpc );
      } break;
      case 0x009f: {
        __pre_159 ( dpc );
      } break;
      case 0x00a0: {
        __pre_160 ( dpc );
      } break;
      case 0x00a1: {
        __pre_161 ( dpc );
      } break;
      case 0x00a2: {
        __pre_162 ( dpc );
      } break;
      case 0x00a3: {
        __pre_163 ( dpc );
      } break;
      case 0x00a4: {
        __pre_164 ( dpc );
      } break;
      case 0x00a5: {
        __pre_165 ( dpc );
      } break;
      case 0x00a6: {
        __pre_166 ( dpc );
      } break;
      case 0x00a7: {
        __pre_167 ( dpc );
      } break;
      case 0x00a8: {
        __pre_168 ( dpc );
      } break;
      case 0x00a9: {
        __pre_169 ( dpc );
      } break;
      case 0x00aa: {
        __pre_170 ( dpc );
      } break;
      case 0x00ab: {
        __pre_171 ( dpc );
      } break;
      case 0x00ac: {
        __pre_172 ( dpc );
      } break;
      case 0x00ad: {
        __pre_173 ( dpc );
      } break;
      case 0x00ae: {
        __pre_174 ( dpc );
      } break;
      case 0x00af: {
        __pre_175 ( dpc );
      } break;
      case 0x00b0: {
        __pre_176 ( dpc );
      } break;
      case 0x00b1: {
        __pre_177 ( dpc );
      } break;
      case 0x00b2: {
        __pre_178 ( dpc );
      } break;
      case 0x00b3: {
        __pre_179 ( dpc );
      } break;
      case 0x00b4: {
        __pre_180 ( dpc );
      } break;
      case 0x00b5: {
        __pre_181 ( dpc );
      } break;
      case 0x00b6: {
        __pre_182 ( dpc );
      } break;
      case 0x00b7: {
        __pre_183 ( dpc );
      } break;
      case 0x00b8: {
        __pre_184 ( dpc );
      } break;
      case 0x00b9: {
        __pre_185 ( dpc );
      } break;
      case 0x00ba: {
        __pre_186 ( dpc );
      } break;
      case 0x00bb: {
        __pre_187 ( dpc );
      } break;
      case 0x00bc: {
        __pre_188 ( dpc );
      } break;
      case 0x00bd: {
        __pre_189 ( dpc );
      } break;
      case 0x00be: {
        __pre_190 ( dpc );
      } break;
      case 0x00bf: {
        __pre_191 ( dpc );
      } break;
      case 0x00c0: {
        __pre_192 ( dpc );
      } break;
      case 0x00c1: {
        __pre_193 ( dpc );
      } break;
      case 0x00c2: {
        __pre_194 ( dpc );
      } break;
      case 0x00c3: {
        __pre_195 ( dpc );
      } break;
      case 0x00c4: {
        __pre_196 ( dpc );
      } break;
      // An index in the map with no case here, such as 0 or 197, ends in an AssertionError whose
      // message is that index. A path added to the map therefore needs a matching case and handler
      // in both this switch and the one in postProc.
      default: {
        throw new weblogic.utils.AssertionError( index.toString() );
      }
    } // switch
  } // preProc

  /* ***********************************************************************
   * ************************* XMLProcessor Methods **********************
   */

  public void process ( File f )
    throws IOException, XMLParsingException, XMLProcessingException
  {
    // Parsing goes through this instance's driver, which was built with this object, the EJB 2.0
    // public identifier and the ejb20-jar.dtd resource path. Each loader has its own driver, but
    // all loaders share the static paths map.
    this.driver.process( f );
  } // process

  /**
   * Uses the same driver, public identifier and DTD resource as the File form.
   */
  public void process ( Reader r )
    throws IOException, XMLParsingException, XMLProcessingException
  {
    this.driver.process( r );
  } // process

  /**
   * Uses the same driver, public identifier and DTD resource as the File form.
   */
  public void process ( String s )
    throws IOException, XMLParsingException, XMLProcessingException
  {
    this.driver.process( s );
  } // process

}
