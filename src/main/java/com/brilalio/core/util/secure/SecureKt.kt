package com.brilalio.core.util.secure
