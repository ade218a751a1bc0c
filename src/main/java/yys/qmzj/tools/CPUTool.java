/*
 * Reads device facts from Linux sysfs and procfs: the core count, cpu0's top frequency and the
 * total memory. Each method returns 0 instead of throwing when its file is missing or unreadable.
 */
package yys.qmzj.tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;

public class CPUTool {
	
	// 核数: /sys/devices/system/cpu 下 cpu0, cpu1 ... 文件夹的个数
	public static int getNumCores() {
		try {
			File[] files = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					// matches() tests the whole name, so cpufreq and cpuidle are left out; cpu0 to
					// cpu7 gives 8.
					return file.isDirectory() && file.getName().matches("cpu[0-9]+");
				}
			});
			return files == null ? 0 : files.length;
		} catch (Exception e) {
			return 0;
		}
	}
	
	// 最高频率, 单位 kHz
	public static int getMaxCpuFreq() {
		try {
			BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
			try {
				// An empty file gives a null line, and the exception that follows is caught and
				// returns 0.
				return Integer.parseInt(reader.readLine().trim());
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			return 0;
		}
	}
	
	// 总内存, 单位 MB
	public static long getTotalMemory() {
		try {
			BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					if (line.startsWith("MemTotal:")) {
						// Every non-digit is dropped, so "MemTotal: 3891020 kB" becomes 3891020 /
						// 1024 = 3799 MB.
						return Long.parseLong(line.replaceAll("[^0-9]", "")) / 1024;
					}
				}
			} finally {
				reader.close();
			}
		} catch (Exception e) {}
		return 0;
	}
}
